/*
 * Shows a horizontal strip of first-level topic tags and marks which one is selected through each
 * TrainTagBean's isChecked flag. TagAdapter owns the selection: a tap, setTags or selectByTopicId
 * moves the flag and redraws only the affected rows. The outer view then scrolls the strip to the
 * new position with one shared smooth scroller. Taps reach the caller through the adapter's sth2
 * lambda, which onFinishInflate sets to call itemClick and scroll. The adapter is created only in
 * onFinishInflate, so the public setters do nothing before it runs.
 */
package com.syvedex.f_station.widget.train

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainTagBean
import com.syvedex.f_station.databinding.LayoutThtBinding
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.setSelected
import com.syvedex.fs_lib.util.sys.L
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 首页-课程主题分类 -首页TAG -一级标签
 */
@SuppressLint("ViewConstructor")
class TrainHomeTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Selection lives in the beans themselves, so the adapter keeps no selected index and every
     * lookup scans data.
     */
    class TagAdapter : RVBaseAdapter<TrainTagBean>(R.layout.item_tht_tag2) {

        /**
         * When false, bindView hides both the selected and unselected icons on every row.
         */
        private var showPic = true

        init {
            // Taps are taken on the whole row layout as a child click and routed to onChildClick.
            addChildClickViewIds(R.id.item_thtt2_layout)
            setOnItemChildClickListener { adapter, view, position ->
                onChildClick(adapter, view, position)
            }
        }

        private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = getItem(position)
            // Tapping the row that is already selected returns early, so neither the callback nor
            // the scroll fires again.
            if (item.isChecked) {
                L.e("TagAdapter.itemClick ===>>> item.isChecked 不作任何处理。。。")
                return
            }
            // The old position must be read before the tapped row is checked: getCheckedPosition
            // returns the last checked index, so with row 1 checked and row 3 tapped it would
            // return 3, unchecking the tapped row while row 1 stayed highlighted.
            val checkPos = getCheckedPosition()
            item.isChecked = true
            notifyItemChanged(position)
            if (checkPos != -1) {
                getItem(checkPos).isChecked = false
                notifyItemChanged(checkPos)
            }
            sth2?.invoke(item, position)
        }

        override fun bindView(holder: BaseViewHolder, item: TrainTagBean, position: Int) {
            // With pictures on, exactly one icon shows: pic1 (unselected icon) when not checked,
            // pic2 (selected icon) when checked.
            if (showPic) {
                holder.setGone(R.id.item_thtt2_pic1, item.isChecked)
                    .setGone(R.id.item_thtt2_pic2, !item.isChecked)
            } else {
                holder.setGone(R.id.item_thtt2_pic1, true)
                    .setGone(R.id.item_thtt2_pic2, true)
            }
            // The arrow and the selected state of the row and both texts all follow isChecked, so
            // one row redraw updates them together.
            holder.setText(R.id.item_thtt2_titleTxt, item.title)
                .setText(R.id.item_thtt2_tagTxt, item.name)
                .setImageData(R.id.item_thtt2_pic1, item.unselIconUrl)
                .setImageData(R.id.item_thtt2_pic2, item.selIconUrl)
                .setVisible(R.id.item_thtt2_jt, item.isChecked)
                .setSelected(R.id.item_thtt2_layout, item.isChecked)
                .setSelected(R.id.item_thtt2_titleTxt, item.isChecked)
                .setSelected(R.id.item_thtt2_tagTxt, item.isChecked)
        }

        /**
         * Returns the last checked index, or -1 when nothing is checked or data is empty.
         */
        fun getCheckedPosition(): Int {
            var checkPos = -1
            for (i in data.indices) {
                if (data[i].isChecked) {
                    checkPos = i
                }
            }
            return checkPos
        }

        /**
         * Rebinds every row from the flags already in the beans; position is only logged and no
         * flag changes here.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun refreshSelected(position: Int) {
            L.d("position: $position 已选中")
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setShowPic(show: Boolean) {
            this.showPic = show
            notifyDataSetChanged()
        }

        fun setTags(datas: List<TrainTagBean>?) {
            // The first tag becomes selected and flags left on the others are cleared; an empty
            // list leaves nothing selected, and null goes to setNewInstance as is.
            datas?.forEachIndexed { index, item ->
                item.isChecked = index == 0
            }
            super.setNewInstance(datas?.toMutableList())
        }

        /**
         * If several beans share the id the last one wins; a miss returns (null, -1) and leaves
         * the old highlight untouched.
         */
        fun selectByTopicId(topicId: String): Pair<TrainTagBean?, Int> {
            val checkPos = getCheckedPosition()
            var findPos = -1
            var findItem: TrainTagBean? = null
            for (i in data.indices) {
                val itemData = data[i]
                if (itemData.id == topicId) {
                    findPos = i
                    findItem = itemData
                }
            }
            if (findPos == -1) {
                L.e("TrainHomeTagView --->>> topicId：$topicId 未找到对应的一级Id")
            } else {
                //更新高亮
                getItem(findPos).isChecked = true
                notifyItemChanged(findPos)
                // Skips unchecking when the match is already the selected row, which would
                // otherwise clear the highlight just set.
                if (checkPos != -1 && checkPos != findPos) {
                    getItem(checkPos).isChecked = false
                    notifyItemChanged(checkPos)
                }
            }
            return Pair(findItem, findPos)
        }

    }

    /**
     * Nulled on detach, after which every binding?. call in this view does nothing.
     */
    private var binding: LayoutThtBinding? = LayoutThtBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One scroller is reused for every smooth scroll; only its target position changes.
     */
    private val scroll: LinearSmoothScroller by lazy { LinearSmoothScroller(context) }

    private var adapter: TagAdapter? = null
    var itemClick: ((item: TrainTagBean, index: Int) -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.itemClick = null
        binding = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Until XML inflation finishes, adapter is null and the public setters do nothing.
        adapter = TagAdapter()
        // A tap forwards the item to itemClick, then scrolls the tapped tag into view.
        adapter?.sth2 = { item, position ->
            if (item != null) itemClick?.invoke(item, position)
            smoothScrollTo(position)
        }
        binding?.thtRv2?.apply {
            val lm = LinearLayoutManager(context)
            lm.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = lm
            adapter = this@TrainHomeTagView.adapter
        }
    }

    fun setTagData(list: List<TrainTagBean>?) {
        adapter?.setTags(list)
    }

    fun setSelectedIndex(index: Int) {
        adapter?.refreshSelected(index)
        smoothScrollTo(index)
    }

    fun setPicShow(show: Boolean) {
        adapter?.setShowPic(show)
    }

    /**
     * Scrolls with animation until the target position is visible; the position is not
     * range-checked here.
     */
    fun smoothScrollTo(position: Int) {
        scroll.targetPosition = position
        binding?.thtRv2?.layoutManager?.startSmoothScroll(scroll)
    }

    fun selectByTopicId(topicId: String): TrainTagBean? {
        val findResult = adapter?.selectByTopicId(topicId)
        val findPosition = findResult?.second ?: -1
        // Scrolls only on a match, so an unknown id leaves the strip in place and returns null.
        if (findPosition != -1) {
            smoothScrollTo(findPosition)
        }
        return findResult?.first
    }

}
