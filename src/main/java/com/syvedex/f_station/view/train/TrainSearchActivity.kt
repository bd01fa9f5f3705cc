/*
 * Searches training videos by keyword and shows the paged results in a two-column grid, with a
 * panel of past searches shown over it. A search can start from the keyboard action, the search
 * button, a history tag, pull-to-refresh or the state view's retry button. Each of these sets
 * pageNo and loadType to 1 before loadData passes the keyword, page and type to the view model.
 * Results return through callAction, which replaces the list or appends to it, and the failure and
 * empty callbacks update the adapter and state view. Bus events refresh existing rows, and once a
 * search has run, back hides the open history panel before leaving.
 */
package com.syvedex.f_station.view.train

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityTrainSearchBinding
import com.syvedex.f_station.viewmodel.train.TrainSearchViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.checkTxtTrue
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData2
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.toStr

import unnamed.ClassPaySuccessEB
import unnamed.HistoryAction
import unnamed.TrainChangeItemEB
import unnamed.TrainVideoAdapter

//函授搜索

class TrainSearchActivity : FSVBActivity<ActivityTrainSearchBinding, TrainSearchViewModel>() {

    //加载次数
    private var loadCount = 0

    /**
     * Built in initList, which initView calls before anything can load.
     */
    private var adapter: TrainVideoAdapter? = null
    /**
     * Set back to 1 by every fresh search and raised by load-more. reqLoadMoreFailed lowers it
     * again, so the next scroll asks for the same page.
     */
    private var pageNo = 1
    /**
     * Sent with every request together with pageNo.
     */
    private var loadType = 1//1刷新，2加载更多
    /**
     * Mirrors what setTagVisible last applied; interceptBack reads it to decide whether back only
     * closes the panel.
     */
    private var tagVisible = true

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("")

        initSearchBar()
        initTagView()
        initList()

        // Starts with the history panel open and fetches its entries, so the screen first offers
        // past searches.
        vb.tsTagView.show()
        vm?.getHistoryArray()

        //列表项数据变化
        this.initEvent<TrainChangeItemEB>("changeTrainVideoListItemData") {
            adapter?.updateVideoStateById(trainId)
        }

        //开通vip成功
        this.initEvent<Boolean>("vipSuccess") {
            adapter?.onVipOpened()
        }

        //视频购买成功
        this.initEvent<ClassPaySuccessEB>("trainDetailClassPaySuccess") {
            // Trace: orderType "1" calls both onVipOpened and onSvipOpened; any other value calls
            // only onSvipOpened.
            if (orderType == "1") {
                adapter?.onVipOpened()
            }
            adapter?.onSvipOpened()
        }

    }

    override fun getVMClass(): Class<TrainSearchViewModel> = TrainSearchViewModel::class.java

    override fun callAction(message: IAction?) {
        when (message) {
            is HistoryAction.SearchListAction -> {
                // A null list in the action reaches setListData as null, because the safe call
                // skips the copy.
                adapter.setListData<TrainVideoItemBean>(message.list?.toMutableList(), vb.tsRefreshLayout, vb.tsStateView)
            }
            is HistoryAction.SearchListAddAction -> {
                adapter.addListData<TrainVideoItemBean>(message.list)
            }
            is HistoryAction.HistoryListAction -> {
                vb.tsTagView.setHistoryData(message.list)
            }
            is HistoryAction.HistoryClearAction -> {
                vb.tsTagView.refreshHistory()
            }
        }
    }

    //无任何数据
    override fun noAnyData() {
        adapter.noAnyData2(vb.tsRefreshLayout, vb.tsStateView, R.drawable.ic_train_empty, "没有搜索结果")
    }

    //没有更多数据
    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }

    override fun reqFailed(message: String?) {
        super.reqFailed(message)
        adapter.reqFailed(vb.tsRefreshLayout, vb.tsStateView)
    }

    override fun reqLoadMoreFailed(message: String?) {
        super.reqLoadMoreFailed(message)
        // The guard keeps pageNo at least 1. Example: page 3 fails, pageNo drops to 2, and the
        // next load-more raises it back to 3.
        if (pageNo > 1) pageNo--
        adapter.loadMoreFail()
    }

    override fun back() {
        finish()
    }

    //搜索框
    @SuppressLint("ClickableViewAccessibility")
    private fun initSearchBar() {
        // On finger release the history panel reopens.
        vb.tsSearcEdit.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                //显示历史
                setTagVisible(true)
            }
            // Returning false leaves the touch unconsumed, so the EditText still takes focus and
            // places the cursor.
            false
        }
        //键盘搜索
        vb.tsSearcEdit.setOnEditorActionListener(
            SearchEditorActionListener(
                EditorInfo.IME_ACTION_SEARCH,
                true,
                "搜索内容",
                true,
                true,
                vb.tsSearcEdit, this
            )
        )
        //点击搜索
        vb.tsSearchBtn.click {
            // The search button refuses blank input. Pull-to-refresh does no such check and sends
            // whatever text is present.
            if (vb.tsSearcEdit.toStr().isNull()) {
                showToast("搜索内容不能为空")
                return@click
            }
            resetAndSearch()
        }
    }

    //标签
    private fun initTagView() {
        vb.tsTagView.also {
            // Deleting from the panel first goes through the confirm dialog rather than clearing
            // at once.
            it.delete = ::showConfirmDialog
            it.historyItemClick = { title ->
                if (title.isNull()) {
                    showToast("搜索内容不能为空")
                } else {
                    vb.tsSearcEdit.setText(title)
                    resetAndSearch()
                }
            }
        }
    }

    //列表
    private fun initList() {
        vb.tsRefreshLayout.property {
            pageNo = 1
            loadType = 1
            // Load-more is switched off while page 1 reloads, and the list data calls decide when
            // it applies again.
            adapter.loadMoreEnable(false)
            // Passes false so loadData leaves isRefreshing alone for a pull; the retry button
            // below uses the default true.
            loadData(false)
        }
        vb.tsStateView.refreshBtnClick = {
            pageNo = 1
            loadType = 1
            adapter.loadMoreEnable(false)
            loadData()
        }

        adapter = TrainVideoAdapter().also {
            //点击事件
            it.setOnItemClickListener { adapter, view, position ->
                val item = it.getItem(position)
                openTrainDetail(item.id)
            }
            //加载更多
            it.setOnLoadMoreListener {
                // Asks for the next page with loadType 2 and no refresh spinner.
                pageNo++
                loadType = 2
                loadData(false)
            }
        }
        // Two items per row.
        vb.tsRefreshRv.layoutManager = GridLayoutManager(this, 2)
        vb.tsRefreshRv.adapter = adapter
    }

    //网络数据
    private fun loadData(isRefresh: Boolean = true) {
        if (isRefresh){
            vb.tsRefreshLayout.isRefreshing = true
        }
        // Uses the text as it is now, so a later page uses whatever the field currently holds.
        vm?.getDataByKey(vb.tsSearcEdit.toStr(), pageNo, loadType)
        //请求之后调用次数+1
        loadCount++
    }

    //重置列表，并重新搜索
    private fun resetAndSearch(needCloseKey: Boolean = true) {
        // The keyboard listener passes false because it closes the keyboard itself when
        // hideKeyboard is set.
        if (needCloseKey) {
            closeKeyboard(vb.tsSearcEdit)
        }
        pageNo = 1
        loadType = 1
        adapter.loadMoreEnable(false)
        loadData()
        // Hides the history panel so the new results are visible.
        setTagVisible(false)
    }

    //设置标签组件显示隐藏
    private fun setTagVisible(isVisible: Boolean) {
        tagVisible = isVisible
        vb.tsTagView.autoSet(isVisible)
        if (isVisible) {
            // Fetches history each time the panel opens, so the list it shows is current.
            vm?.getHistoryArray()
        }
    }

    //提示框
    private fun showConfirmDialog() {
        // Takes 70% of ddisplay[0]; for example, 1080 gives 756.0, which toInt turns into 756.
        val width = this.ddisplay[0] * 0.7
        showTipDialogByAny(R.layout.dialog_confirm, width = width.toInt(),
            logic = { view, dialog ->
                val dialogConfirmTitleTxt = view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)
                dialogConfirmTitleTxt?.text = "确定要清空历史记录吗?"
                dialogConfirmTitleTxt?.setTextColor(getColorById(R.color.black))

                val dialogCancelBtn = view.findViewById<TextView>(R.id.dialogConfirmCancelBtn)
                dialogCancelBtn?.click {
                    dialog?.dismiss()
                }

                val dialogDownBtn = view.findViewById<TextView>(R.id.dialogConfirmDownBtn)
                dialogDownBtn?.click {
                    // The panel itself is refreshed later, when callAction receives
                    // HistoryClearAction.
                    vm?.clearAll()
                    dialog?.dismiss()
                }
            })
    }

    //拦截返回键
    private fun interceptBack(): Boolean {
        //已加载过数据且标签显示时，隐藏标签并拦截
        if (loadCount > 0) {
            // Both conditions must hold. Before any search, or with the panel hidden, back is not
            // intercepted.
            if (tagVisible) {
                setTagVisible(false)
                closeKeyboard(vb.tsSearcEdit)
                return true
            }
        }
        return false
    }

    //返回键拦截
    override fun onBackPressed() {
        if (interceptBack()) {
            return
        }
        // Reached only when interceptBack returned false.
        super.onBackPressed()
    }

    //打开函授详情
    private fun openTrainDetail(trainId: String, extraTitle: String? = null) {
        TrainDetailActivity.launch(this, trainId, extraTitle, 0)
    }

    /**
     * Checks the text when the configured IME action fires, then runs the activity's search.
     */
    class SearchEditorActionListener(
        private val actionId: Int, //事件
        private val checkEmpty: Boolean, //是否进行空值判断
        private val fieldName: String, //错误时候对应的框名字
        private val checkFormat: Boolean, //是否进行格式判断
        private val hideKeyboard: Boolean, //搜索完成后是否关闭键盘
        private val editText: EditText,
        private val activity: TrainSearchActivity
    ) :
        TextView.OnEditorActionListener {

        /**
         * Returns false only when the action matches and every enabled check passes. Any other
         * actionId returns true. Example: empty text with checkEmpty set shows "搜索内容不能为空" and
         * returns true.
         */
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            val text = v?.text?.toString()
            var error = true
            if (actionId == this.actionId) {
                error = false
                if (checkEmpty && text.isNull()) {
                    showToast("${fieldName}不能为空")
                    error = true
                }
                // Runs even after the empty check has failed, so both toasts can appear. Null text
                // skips the format check.
                if (checkFormat && text != null && !text.checkTxtTrue()) {
                    showToast("${fieldName}${getStringById(com.syvedex.fs_lib.R.string.msg_error)}")
                    error = true
                }
                if (!error) {
                    //搜索操作
                    activity.resetAndSearch(false)
                    //隐藏键盘
                    if (hideKeyboard)
                        (editText.context as? Activity)?.closeKeyboard()
                }
            }
            return error
        }
    }
}
