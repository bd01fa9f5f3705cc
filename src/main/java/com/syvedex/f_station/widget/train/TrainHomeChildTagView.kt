/*
 * Shows a horizontal, single-choice row of child tags and reports a tap on a tag that is not
 * already checked through itemClick. The layout is inflated into the view at construction, the
 * adapter and RecyclerView are wired in onFinishInflate, and setTags replaces the list and scrolls
 * back to the start. The binding is dropped on detach and restored on attach, so tags set while
 * detached reach no views.
 */
package com.syvedex.f_station.widget.train

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainTagChildBean
import com.syvedex.f_station.databinding.LayoutThctBinding
import com.syvedex.fs_lib.common.RVRadioCheckAdapter
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.setSelected

/**
 * 火车首页顶部header子导航栏
 */
class TrainHomeChildTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var adapter: ChildTagAdapter? = null
    private var binding: LayoutThctBinding? = LayoutThctBinding
        .inflate(LayoutInflater.from(context), this, true)
    /**
     * Keeps the inflated binding so onAttachedToWindow can restore binding after
     * onDetachedFromWindow has set it to null.
     */
    private val inflatedBinding: LayoutThctBinding? = binding

    var itemClick: ((TrainTagChildBean) -> Unit)? = null

    fun setTags(tags: List<TrainTagChildBean>?, pt_id: String? = "-1") {
        adapter?.replaceTags(tags, pt_id)
        binding?.rv?.scrollToPosition(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Until the view is attached again, setTags calls reach no views.
        binding = null
    }

    /**
     * Runs only after XML inflation; if the view is built in code, adapter stays null and setTags
     * has no effect.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = ChildTagAdapter()
        adapter?.sth = {
            if (it != null) this.itemClick?.invoke(it)
        }
        binding?.rv?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = this@TrainHomeChildTagView.adapter
        }
    }

    class ChildTagAdapter() : RVRadioCheckAdapter<TrainTagChildBean>(R.layout.item_thct_tag) {

        init {
            // Tapping the tag that is already checked does nothing, so sth fires only when the
            // choice changes.
            this.setOnItemClickListener { _, _, i ->
                val t = getItem(i)
                if (t.isChecked) {
                    return@setOnItemClickListener
                }
                this.callItemClick(i)
                this.sth?.invoke(t)
            }
        }

        override fun bindView(holder: BaseViewHolder, item: TrainTagChildBean, index: Int) {
            holder.setText(R.id.item_tht2t_nameTxt, item.name)
                .setSelected(R.id.item_tht2t_nameTxt, item.isChecked)
        }

        /**
         * With pid "-1" the tags keep their own isChecked flags; otherwise only the tag whose id
         * equals pid is checked, e.g. ids [a, b, c] with pid b give flags [false, true, false].
         */
        fun replaceTags(tags: List<TrainTagChildBean>?, pid: String?) {
            if (!pid.isNull()) {
                if (pid != "-1") {
                    tags?.forEachIndexed { _, trainTagChildBean ->
                        trainTagChildBean.isChecked = trainTagChildBean.id == pid
                    }
                }
            }
            super.setNewInstance(tags?.toMutableList())
            // The == check compares list contents, not identity, so the copied list can still
            // equal tags and trigger a redraw of every row.
            if (this.data == tags)
                notifyItemRangeChanged(0, itemCount)
        }
    }
}
