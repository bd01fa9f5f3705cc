/*
 * Drives TrainHistoryViewModel and renders its actions, keeping the time and topic filters here
 * and passing them on every request. refresh asks for both the totals and the history list, while
 * a topic picked in the pop-up reloads only the list. StudyCountAction fills the totals and the
 * topics the pop-up offers. HistoryAction fills the adapter. noAnyData and reqFailed switch the
 * refresh layout and state view to their empty or error look.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainSearchPopItemBean
import com.syvedex.f_station.databinding.FragmentTrainHistoryBinding
import com.syvedex.f_station.viewmodel.train.TrainHistoryViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.showPickerDialog
import com.syvedex.fs_lib.extend.showToast

/**
 * Study history: the study totals, a topic switch (TrainHistoryChangePop), a time filter and the
 * watched videos, each opening the player at its last position.
 */
class TrainHistoryFragment : BaseVmFragment<FragmentTrainHistoryBinding, TrainHistoryViewModel>() {

    /** Time range ids as the backend reads them; "-1" is all. */
    private val timeList = listOf(
        DefaultPickerViewBean("-1", "全部"),
        DefaultPickerViewBean("1", "近7天"),
        DefaultPickerViewBean("2", "近30天"),
        DefaultPickerViewBean("3", "近一年")
    )
    /**
     * Stays null until the user picks a time, so the first loads pass null as the time filter.
     */
    private var selectedTime: DefaultPickerViewBean? = null
    private var selectedTopic: TrainSearchPopItemBean? = null
    /**
     * Filled only by StudyCountAction. While it is empty, the change button shows a toast instead
     * of the pop-up.
     */
    private var topics: List<TrainSearchPopItemBean> = emptyList()
    private var adapter: TrainVideoAdapter? = null

    override fun getViewModelClass() = TrainHistoryViewModel::class.java

    override val isLazy = true

    override fun initAll() {
        adapter = TrainVideoAdapter(R.layout.item_th2)
        vb?.th2Rv?.layoutManager = LinearLayoutManager(requireContext())
        vb?.th2Rv?.adapter = adapter
        vb?.th2RefreshLayout?.property { refresh() }
        vb?.th2StateView?.refreshBtnClick = { refresh() }
        vb?.th2FilterTxt?.click {
            // The picked item replaces the time filter, and both totals and list are reloaded. The
            // topic filter is kept.
            requireContext().showPickerDialog(title = "筛选", list = timeList) { result ->
                selectedTime = result.item
                vb?.th2FilterTxt?.text = result.item?.title
                refresh()
            }
        }
        vb?.th2ChangeTxt?.click { view ->
            if (topics.isEmpty()) showToast("暂无学习记录") else view.showTrainHistoryChangePop(topics, selectedTopic)
        }
        // The topic pop-up answers through initEvent under this key rather than a callback. Only
        // the list is reloaded, because the totals are requested with the time filter alone.
        initEvent<TrainHistoryPopSelectedEB>("TrainHistoryPopSelectedData") {
            selectedTopic = bean
            vb?.th2ChangeTxt?.text = bean?.topicName
            vm?.getHistoryData(selectedTime, selectedTopic)
        }
        refresh()
    }

    /** Reloads the totals and the list with the current filters. */
    fun refresh() {
        vb?.th2RefreshLayout?.isRefreshing = true
        vm?.getStudyTag(selectedTime)
        vm?.getHistoryData(selectedTime, selectedTopic)
    }

    override fun onAction(action: IAction?) {
        when (action) {
            is TrainStudyAction.StudyCountAction -> {
                vb?.th2AllCountTxt?.text = String.format("学习次数：%s", action.bean.count)
                vb?.th2AllTimeTxt?.text = String.format("学习时长：%s", action.bean.totalDuration.formatStudyDuration())
                // A null list becomes empty, which disables the pop-up until totals arrive again.
                topics = action.bean.playDetailList ?: emptyList()
            }
            is TrainStudyAction.HistoryAction ->
                adapter.setListData(action.list.toMutableList(), vb?.th2RefreshLayout, vb?.th2StateView)
            else -> {}
        }
    }

    override fun noAnyData() {
        adapter.noAnyData(vb?.th2RefreshLayout, vb?.th2StateView, R.drawable.ic_train_empty, "暂无学习记录")
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(vb?.th2RefreshLayout, vb?.th2StateView)
    }
}
