/*
 * Shows a ranked list of hot news entries in a RecyclerView, plus three icons that all switch the
 * hosting screen to another tab. The adapter and the icon clicks are wired in onFinishInflate, so
 * the view is expected to come from XML inflation, and setHotDatas then replaces the list.
 * buryingPointBlock is called with a type code and a click flag on each item tap and each icon
 * tap.
 */
package com.syvedex.f_station.widget

import unnamed.newIndexIconRes
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.IndexHotBean
import com.syvedex.f_station.databinding.LayoutIndexHotBinding
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.index.NewsDetailActivity
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.quick2
import com.syvedex.fs_lib.extend.click

class IndexHotView : FrameLayout {

    /**
     * Set to null on detach, after which calls made through it do nothing.
     */
    private var binding: LayoutIndexHotBinding? = null
    /**
     * Stays null until onFinishInflate, so setHotDatas has no effect before then or on a view that
     * was built in code.
     */
    private var adapter: QuickAdapter<IndexHotBean>? = null
    var buryingPointBlock: ((type: String, isClick: Boolean) -> Unit)? = null

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = LayoutIndexHotBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initAdapter() {
        adapter = binding?.niHotRv?.quick2<IndexHotBean>(R.layout.item_ni_hot) {
            layoutManger { LinearLayoutManager(context) }
            bind {
                // The divider is hidden only on the final row. Entries with hot "1" show the hot
                // icon, and the others show a numbered badge with their 1-based rank, so position
                // 0 shows "1".
                bindView { data, position, holder ->
                    holder.setText(R.id.itemNHTitleTxt, data.contentTitle)
                        .setGone(R.id.itemNHLine, position == itemCount - 1)
                    if (data.hot == "1") {
                        holder.setGone(R.id.itemNHHotIcon, false)
                            .setGone(R.id.itemNHNumIcon, true)
                    } else {
                        holder.setGone(R.id.itemNHHotIcon, true)
                            .setGone(R.id.itemNHNumIcon, false)
                            .setBackgroundResource(
                                R.id.itemNHNumIcon,
                                newIndexIconRes(position)
                            )
                            .setText(R.id.itemNHNumIcon, (position + 1).toString())
                    }
                }
                // Opens the detail screen for the entry's contentId and reports type "4" with
                // isClick false.
                itemClick { data, position, _ ->
                    NewsDetailActivity.launch(this@IndexHotView.context, data.contentId)
                    buryingPointBlock?.invoke("4", false)
                }
            }
        }?.adapter
    }

    private fun bindIconClicks() {
        binding?.niHotI1?.click { onMoreClick() }
        binding?.niHotI2?.click { onMoreClick() }
        binding?.niHotI3?.click { onMoreClick() }
    }

    /**
     * If the context isn't an IndexActivity, the tab switch is skipped, but the tracking callback
     * still fires.
     */
    private fun onMoreClick() {
        val activity = context as? IndexActivity
        activity?.selectTab(2, 2)
        buryingPointBlock?.invoke("3", true)
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initAdapter()
        bindIconClicks()
    }

    fun setHotDatas(data: List<IndexHotBean>?) {
        // Passes a new mutable copy of the list, or null when data is null.
        adapter?.setNewInstance(data?.toMutableList())
    }
}
