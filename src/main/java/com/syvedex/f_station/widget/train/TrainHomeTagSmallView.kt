/*
 * Shows a horizontal list of tags with at most one checked at a time and smooth-scrolls to the tag
 * that becomes checked. A child click in TagAdapter moves the check, then calls sth2, which
 * forwards to itemClick and scrolls. setSelectedIndex redraws the rows and scrolls without
 * changing the check. On detach the view drops itemClick and binding and nothing restores them, so
 * later scroll calls do nothing.
 */
package com.syvedex.f_station.widget.train

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainTagBean
import com.syvedex.f_station.databinding.LayoutThtsBinding
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.setSelected
import com.syvedex.fs_lib.util.sys.L
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 小尺寸横向标签列表，选中后平滑滚动到对应位置
 */
class TrainHomeTagSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var adapter: TagAdapter? = null
    /**
     * One scroller is reused for every scroll, so its target must be set before each
     * startSmoothScroll.
     */
    private val scroller by lazy { LinearSmoothScroller(context) }
    private var binding: LayoutThtsBinding? = LayoutThtsBinding
        .inflate(LayoutInflater.from(context), this, true)

    var itemClick: ((TrainTagBean, index: Int) -> Unit)? = null

    fun setTagData(list: List<TrainTagBean>?) {
        adapter?.setTagList(list)
    }

    fun setSelectedIndex(index: Int) {
        adapter?.selectPosition(index)
        smoothScrollToPosition(index)
    }

    fun smoothScrollToPosition(index: Int) {
        scroller.targetPosition = index
        binding?.thtsRv2?.layoutManager?.startSmoothScroll(scroller)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.itemClick = null
        binding = null
    }

    /**
     * Runs only after XML inflation; a view built in code has no adapter, so setTagData and
     * setSelectedIndex reach no list.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        adapter = TagAdapter()
        adapter?.sth2 = { t, i ->
            if (t != null) this@TrainHomeTagSmallView.itemClick?.invoke(t, i)
            smoothScrollToPosition(i)
        }
        binding?.thtsRv2?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = this@TrainHomeTagSmallView.adapter
        }
    }

    class TagAdapter() : RVBaseAdapter<TrainTagBean>(R.layout.item_thts_tag) {

        init {
            addChildClickViewIds(R.id.item_thtst_layout)
            setOnItemChildClickListener { _, _, i ->
                val t = getItem(i)
                if (t.isChecked) {
                    L.e("TrainHomeTagSmallView.TagAdapter.itemClick ===>>> item.isChecked 不作任何处理。。。")
                    return@setOnItemChildClickListener
                }
                // Read before the new item is checked so it finds the old one, e.g. with row 2
                // checked, a click on row 5 gives prePosition 2, then row 5 is checked, row 2 is
                // cleared, both are redrawn, and sth2 gets index 5.
                val prePosition = getCheckedPosition()
                t.isChecked = true
                notifyItemChanged(i)
                if (prePosition != -1) {
                    val temT = getItem(prePosition)
                    temT.isChecked = false
                    notifyItemChanged(prePosition)
                }
                this.sth2?.invoke(t, i)
            }
        }

        override fun bindView(holder: BaseViewHolder, item: TrainTagBean, index: Int) {
            holder.setText(R.id.item_thtst_titleTxt, item.title)
                .setText(R.id.item_thtst_tagTxt, item.name)
                .setGone(R.id.item_thtst_jt, !item.isChecked)
                .setSelected(R.id.item_thtst_layout, item.isChecked)
                .setSelected(R.id.item_thtst_titleTxt, item.isChecked)
                .setSelected(R.id.item_thtst_tagTxt, item.isChecked)
        }

        /**
         * Returns the last checked index, or -1 when none is checked; e.g. flags [false, true,
         * false] give 1.
         */
        fun getCheckedPosition(): Int {
            val items = this.data
            var index = -1
            for (i in items.indices) {
                if (items[i].isChecked) index = i
            }
            return index
        }

        @SuppressLint("NotifyDataSetChanged")
        fun selectPosition(index: Int) {
            L.d("position: $index 已选中")
            notifyDataSetChanged()
        }

        fun setTagList(list: List<TrainTagBean>?) {
            // Checks the first tag and clears the rest, so a new list starts with index 0
            // selected; an empty list leaves nothing checked.
            list?.indices?.forEach {
                list[it].isChecked = (it == 0)
            }
            super.setNewInstance(list?.toMutableList())
        }
    }
}
