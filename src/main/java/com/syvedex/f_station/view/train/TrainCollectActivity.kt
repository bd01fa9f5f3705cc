/*
 * Shows a paged list of saved training items, with an edit mode for checking and deleting several
 * of them. initView wires the list and the select-all and delete controls, then fetchData asks the
 * view model for a page using requestType and pageNum. Results come back through callAction, which
 * replaces, appends or prunes the adapter's rows. The failure and no-data overrides drive the
 * refresh layout and the state view. reloadPage always leaves edit mode and returns to page 1
 * before fetching, and allSelected is kept in step with the adapter so that appended pages inherit
 * a select-all state.
 */
package com.syvedex.f_station.view.train

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityTrainCollectBinding
import com.syvedex.f_station.viewmodel.train.TrainCollectViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.loadMoreComplete
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider

import unnamed.TrainCollectAdapter
import unnamed.TrainListAction

class TrainCollectActivity : FSVBActivity<ActivityTrainCollectBinding, TrainCollectViewModel>() {

    private var adapter: TrainCollectAdapter? = null
    /**
     * True while the check boxes and the bottom delete bar are shown; it changes only through
     * setEditMode.
     */
    private var editMode = false
    /**
     * Mirrors whether every row is checked and is passed to addSelectedData, so newly loaded rows
     * match the current selection.
     */
    private var allSelected = false
    private var requestType = 1   //1-刷新  2-加载更多
    /**
     * Page index sent to getList; it is incremented before a load-more request and rolled back by
     * reqLoadMoreFailed.
     */
    private var pageNum = 1

    override fun getVMClass() = TrainCollectViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("我的收藏")
        setupList()
        vb.tcllBoxLayout.setOnClickListener { toggleSelectAll(it) }
        vb.tcllDeleteTxt.click {
            // Deletion needs at least one checked row, so a tap with nothing checked does nothing.
            if (adapter?.hasSelected() == true) showDeleteDialog()
        }
        // Any "trainCollectOrUnCollect" event reloads from page 1, whatever its Boolean payload,
        // so the list follows changes made on other screens.
        initEvent<Boolean>("trainCollectOrUnCollect") {
            reloadPage()
        }
        fetchData()
    }

    private fun setupList() {
        vb.tcllRefreshLayout.property {
            // Pull-to-refresh passes false, so fetchData does not set isRefreshing a second time.
            reloadPage(false)
        }
        vb.tcllStateView.refreshBtnClick = { reloadPage() }
        adapter = TrainCollectAdapter().apply {
            // The adapter reports whether all rows are checked. The delete button's highlight is
            // recomputed separately, because some rows can be checked without all of them being
            // checked.
            onCheckedChange = { any ->
                allSelected = any
                vb.tcllBoxTxt.setText(if (any) R.string.str_tcll_cancel_all else R.string.str_tcll_all)
                vb.tcllBox.isSelected = any
                vb.tcllDeleteTxt.isSelected = adapter?.hasSelected() ?: false
            }
            setOnItemClickListener { _, _, pos ->
                TrainDetailActivity.launch(this@TrainCollectActivity, getItem(pos).id, pageType = 1)
            }
            setOnLoadMoreListener {
                // Because of the pre-increment, the first load-more asks for page 2.
                requestType = 2
                ++pageNum
                fetchData(false)
            }
        }
        val tcllRV = vb.tcllRV
        tcllRV.layoutManager = LinearLayoutManager(this)
        tcllRV.addItemDecoration(RecyclerViewDivider.getDefaultDivider2(this))
        tcllRV.adapter = adapter
    }

    private fun toggleSelectAll(v: View) {
        // The box's current state picks the direction: selected means uncheck all, otherwise check
        // all. The flip at the end keeps the box in line with allSelected.
        val isSelected = vb.tcllBox.isSelected
        if (isSelected) {
            adapter?.setAllChecked(false)
            vb.tcllBoxTxt.setText(R.string.str_tcll_all)
            allSelected = false
        } else {
            adapter?.setAllChecked(true)
            vb.tcllBoxTxt.setText(R.string.str_tcll_cancel_all)
            allSelected = true
        }
        vb.tcllBox.isSelected = !vb.tcllBox.isSelected
        vb.tcllDeleteTxt.isSelected = adapter?.hasSelected() ?: false
    }

    //删除提示框
    private fun showDeleteDialog() {
        // The dialog is 70% of ddisplay[0] wide; for example, 1080 gives 756.
        showTipDialogByAny(R.layout.dialog_confirm,
            width = (this.ddisplay[0] * 0.7).toInt()) { v, d ->
            v.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.text = "确定删除已选中的收藏内容吗？"
            v.findViewById<View>(R.id.dialogConfirmCancelBtn)?.click { d?.dismiss() }
            v.findViewById<TextView>(R.id.dialogConfirmDownBtn)?.run {
                text = "删除"
                click {
                    // Only the request is sent here. Rows are removed later, when
                    // TrainDeleteAction reaches callAction.
                    reqDeleteList()
                    d?.dismiss()
                }
            }
        }
    }

    private fun setEditMode(mode: Boolean) {
        editMode = mode
        if (mode) {
            vb.tcllBottomLayout.show()
            bar?.menu?.findItem(R.id.menu_common)?.title = "取消"
        } else {
            vb.tcllBottomLayout.hidden()
            bar?.menu?.findItem(R.id.menu_common)?.title = "编辑"
            // Leaving edit mode clears all checks, so no old selection carries over into the next
            // edit session.
            resetSelection()
        }
        adapter?.setCheckMode(editMode)
    }

    private fun resetSelection() {
        adapter?.setAllChecked(false, false)
        vb.tcllBoxTxt.setText(R.string.str_tcll_all)
        vb.tcllBox.isSelected = false
        vb.tcllDeleteTxt.isSelected = false
    }

    override fun noAnyData() {
        adapter.noAnyData(vb.tcllRefreshLayout, vb.tcllStateView, 0, "暂无收藏记录")
    }

    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(vb.tcllRefreshLayout, vb.tcllStateView)
    }

    override fun reqLoadMoreFailed(msg: String?) {
        super.reqLoadMoreFailed(msg)
        // The guard keeps pageNum from going below 1. For example, a failed request for page 3
        // sets it back to 2, so the next load-more asks for page 3 again.
        if (pageNum > 1) --pageNum
        adapter.loadMoreFail()
    }

    //重新加载第一页
    private fun reloadPage(refresh: Boolean = true) {
        // A reload always exits edit mode first, which also clears the selection through
        // resetSelection.
        setEditMode(false)
        pageNum = 1
        requestType = 1
        fetchData(refresh)
    }

    private fun fetchData(showRefresh: Boolean = true) {
        // Only an explicit reload shows the spinner; pull-to-refresh and load-more pass false.
        if (showRefresh) vb.tcllRefreshLayout.isRefreshing = true
        vm?.getList(requestType, pageNum)
    }

    override fun callAction(trigger: IAction?) {
        when (trigger) {
            is TrainListAction.TrainSetListAction -> adapter.setListData(trigger.list?.toMutableList(), vb.tcllRefreshLayout, vb.tcllStateView)
            is TrainListAction.TrainAddListAction -> {
                // Appended rows come in checked when allSelected is true, so select-all also
                // covers pages loaded after it.
                adapter?.addSelectedData(trigger.list.toMutableList(), allSelected)
                adapter?.loadMoreComplete()
            }
            is TrainListAction.TrainDeleteAction -> {
                adapter?.removeSelected()
                vb.tcllDeleteTxt.isSelected = adapter?.hasSelected() ?: false
                //删除完无更多提示
                if (adapter.isNull()) noAnyData()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu, menu)
        menu?.findItem(R.id.menu_common)?.title = "编辑"
        return true
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The menu item toggles edit mode, and setEditMode also changes the item's title between
        // "编辑" and "取消".
        setEditMode(!editMode)
        return super.onMenuItemClick(item)
    }

    private fun reqDeleteList() {
        vm?.deleteCollect(adapter?.getSelectedIds())
    }

}
