/*
 * Shows a paged list of daily records for one device type, which arrives as the "dType" extra and
 * defaults to 1, with an optional date filter. Every load goes through fetchList, which sends the
 * current page mode, page number and both date fields to the view model. Results come back through
 * callAction: RefreshList replaces the list and LoadMoreList appends to it. pageMode and pageNum
 * are shared state: loadData resets them to mode 1 and page 1, and the load-more callback sets
 * mode 2 and moves to the next page. Per-type title, item binding, detail navigation and
 * empty-state content all come from DailyRecordHelper, keyed by deviceType.
 */
package com.syvedex.f_station.view.daily

import com.syvedex.fs_lib.dsl.data
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DDeviceItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDdeviceBinding
import com.syvedex.f_station.viewmodel.daily.DDeviceViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.format
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.showDateDialog
import unnamed.DailyRecordHelper
import unnamed.DDeviceAction
import java.util.Calendar

class DDeviceActivity : FSVBActivity<ActivityDdeviceBinding, DDeviceViewModel>() {

    companion object {
        /**
         * The type is stored under "dType", the key initView reads with the same default of 1.
         */
        fun start(context: Context, type: Int = 1) {
            context.jumpActivity(
                DDeviceActivity::class.java,
                getMap().apply { put("dType", type) }
            )
        }
    }

    private var adapter: QuickAdapter<DDeviceItemBean>? = null
    /**
     * Assigned in initView before setupAdapter, so the bind and click lambdas see the final type.
     */
    private var deviceType = 1

    /**
     * pageMode 1 means a fresh first-page load and 2 means appending the next page; both values go
     * to the view model unchanged.
     */
    private var pageNum: Int = 1
    private var pageMode: Int = 1
    /**
     * Both date fields are always set together, to the same formatted date or to "", and both are
     * sent on every fetch.
     */
    private var displayDate: String? = ""
    private var queryDate: String? = ""

    override fun callAction(action: IAction?) {
        when (action) {
            is DDeviceAction.RefreshList -> setList(action.data)
            is DDeviceAction.LoadMoreList -> appendList(action.data)
            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setBarTitle and setupAdapter, because both depend on deviceType.
        deviceType = intent.getIntExtra("dType", 1)
        setBarTitle(DailyRecordHelper.getTypeName(deviceType))
        setupAdapter()
        vb.ddeviceDateLayout.click {
            showDatePicker()
        }
        loadData()
    }

    private fun setupAdapter() {
        adapter = vb.ddeviceRV.quick(R.layout.item_ddevice) {
            // Passes false so loadData does not set isRefreshing itself.
            onRefresh(vb.ddeviceRefreshLayout) { loadData(false) }

            onLoadMore {
                //加载更多
                pageMode = 2
                // The page advances before the request, and reqLoadMoreFailed steps it back. For
                // example, if page 3 fails, pageNum returns to 2, so the next load-more asks for
                // page 3 again.
                pageNum++
                fetchList()
            }

            // The state-view retry reloads from page 1 with the refresh indicator shown.
            stateView(vb.ddeviceStateView) { loadData() }

            layoutManger { LinearLayoutManager(this@DDeviceActivity) }

            bind {
                bindView { item, _, holder ->
                    DailyRecordHelper.bindItem(deviceType, item, holder)
                }
                itemClick { item, _, _ ->
                    DailyRecordHelper.navigateToDetail(deviceType, item, this@DDeviceActivity)
                }
            }
        }.adapter
    }

    /**
     * Used for the first load, pull-to-refresh, state-view retry and every date change.
     */
    private fun loadData(showLoading: Boolean = true) {
        if (showLoading) vb.ddeviceRefreshLayout.isRefreshing = true
        //刷新
        pageMode = 1
        pageNum = 1
        fetchList()
        // Load-more is switched off while a fresh first page is requested.
        adapter?.loadMoreEnable(false)
    }

    private fun fetchList() {
        vm?.loadList(deviceType, pageMode, pageNum, displayDate, queryDate)
    }

    private fun appendList(list: List<DDeviceItemBean>) {
        adapter.addListData(list)
    }

    private fun setList(list: List<DDeviceItemBean>) {
        adapter.setListData(list.toMutableList(), vb.ddeviceRefreshLayout, vb.ddeviceStateView)
    }

    /**
     * Reset clears both dates and the label. Selecting a date writes it to both fields and the
     * label. Either way the list reloads from page 1.
     */
    private fun showDatePicker() {
        showDateDialog(
            calendarNow = Calendar.getInstance(),
            cancleStr = "重置",
            cancelBlock = {
                displayDate = ""
                queryDate = ""
                vb.ddeviceDateTxt.text = null
                loadData()
            },
            selectResult = {
                displayDate = it.format()
                queryDate = it.format()
                vb.ddeviceDateTxt.text = displayDate
                loadData()
            },
        )
    }

    override fun noAnyData() {
        adapter.noAnyData(
            vb.ddeviceRefreshLayout,
            vb.ddeviceStateView,
            DailyRecordHelper.getEmptyIcon(deviceType),
            DailyRecordHelper.getEmptyText(deviceType)
        )
    }
    override fun noLoadMoreData() = adapter.loadMoreEnd()
    override fun reqFailed(action: String?) {
        super.reqFailed(action)
        adapter.reqFailed(vb.ddeviceRefreshLayout, vb.ddeviceStateView)
    }

    /**
     * Page 1 is never decremented, so pageNum stays at 1 or above.
     */
    override fun reqLoadMoreFailed(action: String?) {
        super.reqLoadMoreFailed(action)
        if (pageNum > 1) pageNum--
        adapter.loadMoreFail()
    }

    override fun getVMClass(): Class<DDeviceViewModel> = DDeviceViewModel::class.java

}
