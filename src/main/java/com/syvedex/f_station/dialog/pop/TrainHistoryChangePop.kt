/*
 * Drop-down popup that lists training history topics in a single-choice adapter and reports the
 * tapped topic. On a tap the adapter updates its check state and invokes sth, and the popup then
 * posts a TrainHistoryPopSelectedData event with that item and dismisses. The initial selection
 * comes from setSelectedItems, which marks the item matching selectedTopic by topicId or, with no
 * topic, the first item.
 */
package com.syvedex.f_station.dialog.pop

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainSearchPopItemBean
import com.syvedex.fs_lib.common.RVRadioCheckAdapter
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.setSelected
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider
import unnamed.TrainHistoryPopSelectedEB
import unnamed.formatStudyDuration

/** 历史记录切换弹窗 */
@SuppressLint("ViewConstructor")
class TrainHistoryChangePop(
    context: Context,
    private val list: MutableList<TrainSearchPopItemBean>,
    private val selectedTopic: TrainSearchPopItemBean? = null
) : PartShadowPopupView(context) {

    private var adapter: TrainHistoryAdapter? = null

    override fun onCreate() {
        val a1 = TrainHistoryAdapter().also { v:TrainHistoryAdapter ->
            v.sth = {
                sendEvent("TrainHistoryPopSelectedData", TrainHistoryPopSelectedEB(it))
                this@TrainHistoryChangePop.dismiss()
            }
        }
        adapter = a1
        this.findViewById<RecyclerView>(R.id.popTHCRV)?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(RecyclerViewDivider.getDefaultDivider2(context))
            adapter = a1
        }
        // Receives the caller's list itself, so the isSelected flags set there change the caller's
        // beans.
        a1.setSelectedItems(list, selectedTopic)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_train_history_change

    /** 适配器 */
    class TrainHistoryAdapter() :
        RVRadioCheckAdapter<TrainSearchPopItemBean>(R.layout.item_pop_train_history_change) {
        init {
            // The item is read by position before callItemClick, and sth, which may be null, runs
            // after the check state changes.
            this.setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                this.callItemClick(position)
                sth?.invoke(item)
            }
        }
        /**
         * The root view's selected state mirrors item.isSelected, and the duration is shown
         * through formatStudyDuration.
         */
        override fun bindView(holder: BaseViewHolder, item: TrainSearchPopItemBean, position: Int) {
            holder.setSelected(R.id.itemPopTHCRootView,item.isSelected)
                .setText(R.id.itemPopTHCTitleTxt,item.topicName)
                .setText(R.id.itemPopTHCTimeTxt,item.duration.formatStudyDuration())
        }

        /** 设置默认数据 */
        fun setSelectedItems(list: MutableList<TrainSearchPopItemBean>, bean: TrainSearchPopItemBean?) {
            // With no bean, the first item is marked selected; other flags stay as they are.
            if (bean == null) {
                // An empty list makes first() throw, so callers must pass at least one item when
                // no topic is given.
                list.first().isSelected = true
            } else {
                for (i in list.indices) {
                    val item = list[i]
                    // Matching is by topicId, e.g. a bean with topicId 5 selects each item with
                    // topicId 5 and clears all others; duplicate ids would all be selected.
                    item.isSelected = item.topicId == bean.topicId
                }
            }
            super.setNewInstance(list)
        }
    }
}
