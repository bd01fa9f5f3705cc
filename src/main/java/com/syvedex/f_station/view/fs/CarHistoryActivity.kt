/*
 * Shows the maintenance records of one vehicle, optionally narrowed by a start and an end date.
 * initView reads carId, wires the two date pickers and the list, then loads once. loadData sends
 * carId and the two time strings to the view model. Results come back through callAction to
 * showList, while the empty and failed cases go through noAnyData and reqFailed. startDate and
 * endDate hold the picked Date values used to check the order of the range, and startTime and
 * endTime hold the formatted text that is shown and sent.
 */
package com.syvedex.f_station.view.fs

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VehicleRecordItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityCarHistoryBinding
import com.syvedex.f_station.viewmodel.fs.CarHistoryViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.format
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.showDateDialog
import com.syvedex.fs_lib.extend.showToast
import unnamed.VehicleRecordAction
import unnamed.valueOrDefault
import java.util.Calendar
import java.util.Date

class CarHistoryActivity : FSVBActivity<ActivityCarHistoryBinding, CarHistoryViewModel>() {

    /**
     * Set in setupRecycler and null before it runs; list, empty and failure updates all go through
     * it.
     */
    private var adapter: QuickAdapter<VehicleRecordItemBean>? = null

    // 起始时间
    var startDate: Date? = null

    // 结束时间
    var endDate: Date? = null

    /**
     * Assigned from the intent's "carId" extra in initView, so it becomes null if that extra is
     * absent, and is passed to the view model as it is.
     */
    var carId: String? = ""

    /**
     * Formatted text of the chosen dates, empty when unset; loadData sends these, not startDate or
     * endDate.
     */
    var startTime: String = ""
    var endTime: String = ""

    override fun getVMClass() = CarHistoryViewModel::class.java

    /**
     * Only CHAListAction is handled; any other action is ignored.
     */
    override fun callAction(action: IAction?) {
        when (action) {
            is VehicleRecordAction.CHAListAction -> {
                showList(action.list)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setBarTitle("维保记录")

        carId = intent.getStringExtra("carId")

        setupClicks()
        setupRecycler()
        // The first request goes out with both time strings empty.
        loadData()

    }

    private fun setupClicks() {
        vb.apply {
            chStartLayout.click {
                pickDate(true)
            }
            chEndLayout.click {
                pickDate(false)
            }
        }
    }

    /**
     * 列表
     */
    private fun setupRecycler() {
        adapter = vb.chRv.quick<VehicleRecordItemBean>(R.layout.item_ch) {
            layoutManger { LinearLayoutManager(this@CarHistoryActivity) }
            // Pull-to-refresh passes false so loadData leaves isRefreshing alone, whereas the
            // state view's retry sets it.
            onRefresh(vb.chRefreshLayout) { loadData(false) }
            stateView(vb.chStateView) { loadData() }
            // There is no paging: load-more is ended at once, and each reply replaces the whole
            // list through showList.
            onLoadMore {
                adapter?.loadMoreEnd()
            }
            bind {
                bindView { item, _, holder ->
                    holder.setText(R.id.item_ch_titleTxt, item.title.valueOrDefault())
                        .setText(R.id.item_ch_timeTxt, item.date.valueOrDefault())
                        .setText(R.id.item_ch_typeTxt, item.mainTypeName.valueOrDefault())
                        .setText(R.id.item_ch_addressTxt, item.address.valueOrDefault())
                        .setText(R.id.item_ch_peopleTxt, item.userName.valueOrDefault())
                        .setText(R.id.item_ch_carTxt, item.vehicleName.valueOrDefault())
                        .setText(
                            R.id.item_ch_priceTxt,
                            if (item.fee.isNull()) "-" else "%s元".format(item.fee)
                        )
                        .setText(R.id.item_ch_contentTxt, item.remark.valueOrDefault())
                }
            }
        }.adapter
    }

    /**
     * Turns on the refresh indicator unless told not to, then requests records for carId between
     * startTime and endTime; the reply arrives later through callAction.
     */
    fun loadData(showRefresh: Boolean = true) {
        if (showRefresh) {
            vb.chRefreshLayout.isRefreshing = true
        }
        vm?.getListData(carId, startTime, endTime)
    }

    fun showList(list: List<VehicleRecordItemBean>?) {
        adapter.setListData(list?.toMutableList(), vb.chRefreshLayout, vb.chStateView)
    }

    fun setEndTimeText(time: String) {
        endTime = time
        vb.chEndTimeTxt.text = endTime
    }

    fun setStartTimeText(time: String) {
        startTime = time
        vb.chStartTimeTxt.text = startTime
    }

    /**
     * 选择时间
     * @param isStart 是否是开始时间
     */
    private fun pickDate(isStart: Boolean) {
        // Reset clears one bound, both its Date and its text, and reloads. A picked date is kept
        // only if the start stays no later than the end; otherwise a toast is shown and nothing
        // changes.
        showDateDialog(
            calendarNow = Calendar.getInstance(),
            cancleStr = "重置",
            cancelColor = R.color.C41335,
            cancelBlock = {
                if (isStart) {
                    startDate = null
                    setStartTimeText("")
                } else {
                    endDate = null
                    setEndTimeText("")
                }
                loadData()
            },
            selectResult = {
                if (isStart) {
                    // This start check compares the formatted strings of the two dates, while the
                    // end check below compares the Date values.
                    if (endDate != null && it.format() > endDate!!.format()) showToast("结束时间必须大于开始时间")
                    else {
                        startDate = it
                        setStartTimeText(it.format())
                        loadData()
                    }
                } else {
                    // With no start date set, any end date is accepted.
                    if (startDate == null) {
                        endDate = it
                        setEndTimeText(it.format())
                        loadData()
                    } else {
                        if (it < startDate!!) showToast("结束时间必须大于开始时间")
                        else {
                            endDate = it
                            setEndTimeText(it.format())
                            loadData()
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows the empty-state image and text through the adapter, refresh layout and state view.
     */
    override fun noAnyData() {
        adapter.noAnyData(
            vb.chRefreshLayout,
            vb.chStateView,
            R.drawable.ic_daily_empty2,
            "暂无维保记录"
        )
    }

    /**
     * Runs the base failure handling first, then lets the adapter update the refresh layout and
     * state view.
     */
    override fun reqFailed(error: String?) {
        super.reqFailed(error)
        adapter.reqFailed(vb.chRefreshLayout, vb.chStateView)
    }
}
