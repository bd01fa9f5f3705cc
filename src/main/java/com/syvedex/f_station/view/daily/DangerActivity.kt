/*
 * Shows a paged list of safety-hazard records that can be filtered by rectify status and by a
 * start/end date range. Picker choices, pull-to-refresh, the retry button, returning from the add
 * screen and load-more all set the shared fields pageNo, loadType, startTime, endTime and
 * selectedState, then call requestData, which passes them to the view model. The view model
 * answers through callAction with set, append or delete actions, or through the noAnyData,
 * noLoadMoreData and failure callbacks, which update the adapter and the state views.
 */
package com.syvedex.f_station.view.daily

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DangerItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDangerBinding
import com.syvedex.f_station.util.StartEndTimePickerHelp
import com.syvedex.f_station.viewmodel.daily.DangerViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.format
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import com.syvedex.fs_lib.extend.showPickerDialog
import com.syvedex.fs_lib.util.sys.L
import unnamed.DangerAction
import unnamed.DangerAdapter
import unnamed.HomeDataProvider

/**
 * 安全隐患管理
 */
class DangerActivity : FSVBActivity<ActivityDangerBinding,DangerViewModel>() {

    /**
     * Built once, the first time the status picker opens, then reused for every later opening.
     */
    private val pickerOptions by lazy {
        HomeDataProvider.getRectifyStatusOptions();
    }

    /**
     * Created on the first time-picker click and kept afterwards, so it is registered as a
     * lifecycle observer only once.
     */
    private var timePickerHelp: StartEndTimePickerHelp? = null;

    private var adapter: DangerAdapter? = null;
    /**
     * Both bounds start as empty strings, become null when the picker is cleared, and otherwise
     * hold formatted dates.
     */
    private var startTime: String? = "";
    private var endTime: String? = "";
    private var pageNo: Int = 1;
    /**
     * Set to 1 for a reload from page 1 and to 2 for appending the next page; it is sent with each
     * request.
     */
    private var loadType: Int = 1

    private var selectedState: DefaultPickerViewBean? = null;

    /**
     * Registered as a field initializer because an activity must register result launchers before
     * it starts. Only result code 100 reloads the list; any other result is ignored.
     */
    private val addLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            //处理跳转页面的结果
            if (result.resultCode == 100) {
                //新增隐患成功
                L.i("新增隐患成功，刷新列表数据。。。")
                this.refresh()
            }
        }

    override fun getVMClass(): Class<DangerViewModel> = DangerViewModel::class.java

    override fun callAction(action: IAction?) {
        when (action) {
            is DangerAction.SetListAction -> {
                this.setListData(action.list)
            }
            is DangerAction.AddListAction -> {
                this.appendListData(action.list)
            }
            is DangerAction.DeleteSuccessAction -> {
                // A negative position means there is no row to remove, so the adapter is left
                // unchanged.
                if (action.position >= 0){
                    adapter?.removeAt(action.position)
                    // After the last row is deleted, the empty-state view is shown instead of an
                    // empty list.
                    if (adapter.isNull()){
                        this.noAnyData()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.setBarTitle("安全隐患管理");
        this.setupAdapter();
        vb.run {
            dangerStateLayout.click {
                this@DangerActivity.showStatePicker();
            }
            dangerTimeLayout.click {
                this@DangerActivity.showTimePicker();
            }
            dangerBtn.click {
                addLauncher.launch(Intent(this@DangerActivity, DangerAddActivity::class.java));
            }
        }

        this.initEvent<String>("dangerChangeSuccess") {
            // Updates the adapter from the event payload without sending a new request.
            adapter?.markRectified(this);
        }

        this.initEvent<String>("dangerEditSuccess") {
            // Reloads from page 1 after an edit, but does not set the refreshing spinner from
            // code.
            this@DangerActivity.refresh(false);
        }
        // Initial load when the screen opens.
        this.refresh();
    }

    private fun setupAdapter() {
        adapter = DangerAdapter().apply {
            // Passes the row position along with the id, so that DeleteSuccessAction can later
            // remove that same row. A null bean is ignored.
            this.sth2 = { bean, position ->
                bean?.let { vm?.delete(it.id, position) }
            }
            this.setOnLoadMoreListener{
                // The page is raised before the request. If it fails, reqLoadMoreFailed lowers it
                // again: when loading page 3 fails, pageNo goes back to 2, so the next load-more
                // asks for page 3 again.
                ++pageNo;
                loadType = 2
                this@DangerActivity.requestData()
            }
        }

        vb.dangerRefreshLayout.property{
            // A swipe gesture already shows the spinner, so refresh is called with false.
            this@DangerActivity.refresh(false)
        }

        vb.dangerStateView.refreshBtnClick = {
            this@DangerActivity.refresh()
        }

        vb.dangerRv.apply {
            this.layoutManager = LinearLayoutManager(this@DangerActivity)
            this.adapter = this@DangerActivity.adapter
        }
    }

    private fun refresh(isRefresh: Boolean = true) {
        if (isRefresh){
            vb.dangerRefreshLayout.isRefreshing = true;
        }
        loadType = 1
        pageNo = 1;
        // Load-more is turned off during a reload, so a page-2 request cannot overlap the page-1
        // request.
        adapter.loadMoreEnable(false)
        this.requestData();
    }

    private fun requestData() {
        vm?.getListData(loadType, pageNo, startTime, endTime, selectedState?.id);
    }

    override fun noAnyData() {
        adapter.noAnyData(vb.dangerRefreshLayout, vb.dangerStateView, R.drawable.ic_daily_empty6, "暂无安全隐患信息");
    }

    override fun noLoadMoreData() {
        adapter.loadMoreEnd();
    }

    override fun reqFailed(errMsg: String?) {
        super.reqFailed(errMsg);
        adapter.reqFailed(vb.dangerRefreshLayout, vb.dangerStateView);
    }

    override fun reqLoadMoreFailed(errMsg: String?) {
        super.reqLoadMoreFailed(errMsg);
        // The guard keeps pageNo from dropping below 1.
        if (pageNo > 1) --pageNo;
        adapter.loadMoreFail();
    }

    private fun appendListData(list: List<DangerItemBean>){
        adapter.addListData(list)
    }

    private fun setListData(list: List<DangerItemBean>?){
        // The list is copied into a mutable list for the adapter. A null list is passed on as
        // null.
        adapter.setListData(list?.toMutableList(), vb.dangerRefreshLayout, vb.dangerStateView)
    }

    private fun showStatePicker(){
        showPickerDialog(titleColor = R.color.C41335, list = pickerOptions) {
            // The chosen bean's id becomes the status filter in requestData.
            this@DangerActivity.selectedState = it.item
            vb.dangerStateTxt.text = it.item?.title
            this@DangerActivity.refresh()
        }
    }

    private fun showTimePicker() {
        if (timePickerHelp == null){
            timePickerHelp = StartEndTimePickerHelp(this).apply {
                this.onDateSelected = { start, end ->
                    if (start == null && end == null){
                        this@DangerActivity.startTime = null
                        this@DangerActivity.endTime = null
                        this@DangerActivity.vb.dangerTimeTxt.text = null
                    }else{
                        this@DangerActivity.startTime = start?.format()
                        this@DangerActivity.endTime = end?.format();
                        // The label shows the start date, then 到, then a line break from %n, then
                        // the end date.
                        this@DangerActivity.vb.dangerTimeTxt.text = String.format("%s到%n%s",this@DangerActivity.startTime,this@DangerActivity.endTime)
                    }
                    this@DangerActivity.refresh()
                }
                lifecycle.addObserver(this)
            }
        }
        // Each click opens the start-date dialog first.
        timePickerHelp?.showStartPickerDialog()
    }
}
