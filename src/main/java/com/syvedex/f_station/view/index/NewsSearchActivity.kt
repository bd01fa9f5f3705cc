/*
 * Runs a news search screen with a text box, a view of past-search tags, and a paged result list.
 * A search can start from the keyboard search key, the menu item, a history tag, pull-to-refresh
 * or the retry button. Each of these ends in doSearch, which reads the box text and asks the view
 * model for one page. The view model answers through callAction with SearchAction values that
 * fill, extend or clear the list and the history view. pageNum and pageSize are shared by the
 * reset, load-more and failure paths, so they must change together.
 */
package com.syvedex.f_station.view.index

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityNewsSearchBinding
import com.syvedex.f_station.viewmodel.index.NewsSearchViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.checkTxtTrue
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getFocus
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData2
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import unnamed.NewsAdapter
import unnamed.SearchAction

class NewsSearchActivity :
    FSVBActivity<ActivityNewsSearchBinding, NewsSearchViewModel>() {
    /**
     * Puts the keyword into the launch map only when isNull rejects it as absent; setupSearchBar
     * reads the same "keyword" extra to prefill the box.
     */
    companion object Launcher {
        fun launch(context: Context, keyword: String? = null) {
            val map = getMap()
            if (!keyword.isNull()) {
                map["keyword"] = keyword
            }
            context.jumpActivity(NewsSearchActivity::class.java, map)
        }
    }

    private var adapter: NewsAdapter? = null
    /**
     * One-based page index: it rises by one per load-more, goes back to 1 on each reset and is
     * rolled back after a failed load-more.
     */
    private var pageNum = 1
    /**
     * Sent to searchNews with pageNum; it is 1 for a fresh search and becomes 2 once load-more
     * runs, until resetAndSearch sets it back to 1.
     */
    private var pageSize = 1
    private var tagViewVisible = true

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("")
        setupSearchBar()
        // Asks for stored history right away, so the tag view is filled by a History action before
        // the first search.
        vm?.showHistory()
        setupList()
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is SearchAction.SetList -> adapter.setListData(action.list, vb.nsRefreshLayout, vb.nsStateView)
            is SearchAction.AddList -> adapter.addListData(action.list)
            is SearchAction.History -> {
                // Both a null list and an empty list lead to the same empty state as the Empty
                // action.
                if (action.history.isNullOrEmpty()) {
                    vb.nsTagView.refreshHistory()
                    vb.nsTagView.setEmptyState(true)
                } else {
                    vb.nsTagView.setHistoryData(action.history)
                    vb.nsTagView.setEmptyState(false)
                }
            }

            is SearchAction.Empty -> {
                vb.nsTagView.refreshHistory()
                vb.nsTagView.setEmptyState(true)
            }

            is SearchAction.Failed -> {
                // Clears the current rows first, so results for an earlier keyword are not left
                // under the error state.
                adapter?.setNewInstance(null)
                adapter.reqFailed(vb.nsRefreshLayout, vb.nsStateView)
            }
        }
    }

    private fun setupList() {
        vb.nsRefreshLayout.property {
            resetAndSearch(false)
        }
        // The state view's retry shows the refresh spinner, while the refresh layout's own
        // callback passes false.
        vb.nsStateView.refreshBtnClick = { resetAndSearch(true) }
        adapter = NewsAdapter().apply {
            // Each load-more asks for the next page, for example pageNum 1 becomes 2 with pageSize
            // 2.
            setOnLoadMoreListener {
                pageSize = 2
                pageNum++
                doSearch()
            }
        }
        vb.nsRefreshRv.layoutManager = LinearLayoutManager(this@NewsSearchActivity)
        vb.nsRefreshRv.adapter = adapter
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSearchBar() {
        // Returns false so the box still gets its normal touch handling (focus, cursor) after the
        // history is shown.
        vb.nsSearcEdit.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                updateTagVisibilityFrom(true)
            }
            return@setOnTouchListener false
        }
        // Returns false only when the search key starts a search; other actions and an empty box
        // return true.
        vb.nsSearcEdit.setOnEditorActionListener { v, actionId, event ->
            val inputText = v?.text?.toString()
            var rel = true
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Validation flags of the search box: empty check on, format check off, hide keyboard after search
                val checkEmpty = true
                val checkFormat = false
                val hideKeyboard = true
                if (checkEmpty && inputText.isNull()) {
                    showToast("搜索内容" + "不能为空")
                    rel = true
                } else {
                    rel = false
                }
                if (checkFormat && inputText != null && !inputText.checkTxtTrue()) {
                    showToast("搜索内容" + getStringById(com.syvedex.fs_lib.R.string.msg_error))
                    rel = true
                }
                if (!rel) {
                    searchKeyword(inputText.orEmpty())
                    if (hideKeyboard) {
                        (vb.nsSearcEdit.context as? Activity)?.closeKeyboard()
                    }
                }
            }
            rel
        }
        // The clear icon is shown only while the box holds text.
        vb.nsSearcEdit.watcher {
            textChanged { s, _, _, _ -> vb.nsSearchClearPic.autoSet(!s.isNullOrEmpty()) }
        }
        // The watcher is registered first, so the prefilled keyword also shows the clear icon.
        intent.getStringExtra("keyword").apply {
            if (!isNull()) vb.nsSearcEdit.setText(this)
        }
        vb.nsSearchClearPic.click {
            vb.nsSearcEdit.setText(null)
            vb.nsSearcEdit.getFocus()
            updateTagVisibilityFrom(true)
        }
        vb.nsTagView.apply {
            delete = {
                showConfirmDialog()
            }
            historyItemClick = {
                if (it.isNull()) {
                    showToast("搜索内容不能为空")
                } else {
                    // The text must be set before resetAndSearch, because doSearch reads the
                    // keyword from the box and not from the tag.
                    vb.nsSearcEdit.setText(it)
                    resetAndSearch(true)
                    updateTagVisibilityFrom(false)
                    closeKeyboard(vb.nsSearcEdit)
                }
            }
        }
    }

    private fun resetAndSearch(refresh: Boolean) {
        // Shows or keeps hidden the spinner; then the page state is reset so the next request
        // fetches page 1.
        vb.nsRefreshLayout.isRefreshing = refresh
        pageNum = 1
        pageSize = 1
        // Load-more is turned off while the first page loads, so a load-more cannot run during a
        // reset.
        adapter.loadMoreEnable(false)
        doSearch()
    }

    private fun doSearch() {
        vb.nsSearcEdit.toStr().let {
            // The adapter gets the same keyword that is sent with the request.
            adapter?.keyword = it
            vm?.searchNews(it, pageNum, pageSize)
        }
    }

    private fun updateTagVisibilityFrom(from: Boolean) {
        tagViewVisible = from
        vb.nsTagView.autoSet(tagViewVisible)
        // Hiding the tag view only changes visibility; showing it reloads history, so clearing or
        // adding entries shows up the next time it opens.
        if (tagViewVisible) vm?.showHistory()
    }

    override fun noAnyData() {
        adapter.noAnyData2(vb.nsRefreshLayout, vb.nsStateView, R.drawable.ic_train_empty, "没有搜索结果")
    }

    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu, menu)
        menu?.findItem(R.id.menu_common)?.title = "搜索"
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs the same empty check as the keyboard path and then calls searchKeyword.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        vb.nsSearcEdit.toStr().let {
            if (it.isNull()) {
                showToast("搜索内容不能为空")
            } else {
                searchKeyword(it)
            }
        }
        return super.onMenuItemClick(item)
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(vb.nsRefreshLayout, vb.nsStateView)
    }

    override fun reqLoadMoreFailed(msg: String?) {
        super.reqLoadMoreFailed(msg)
        // Steps back so that the next load-more asks for the same page again: a failed page 3
        // leaves pageNum 2, and the retry raises it to 3.
        if (pageNum > 1) pageNum--
        adapter.loadMoreFail()
    }

    private fun showConfirmDialog() {
        // The dialog is 70% of ddisplay[0]; with 1080 that is (1080 * 0.7).toInt() = 756.
        showTipDialogByAny(R.layout.dialog_confirm, width = (ddisplay[0] * 0.7).toInt()) { view, dialog ->
            view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.apply {
                text = "是否清空历史记录?"
                setTextColor(getColorById(R.color.black))
            }
            view.findViewById<View>(R.id.dialogConfirmCancelBtn)?.click { dialog?.dismiss() }
            // Only the confirm button clears history; the view model then reports back through
            // callAction.
            view.findViewById<View>(R.id.dialogConfirmDownBtn)?.click {
                vm?.clearSearch()
                dialog?.dismiss()
            }
        }
    }

    /**
     * Closes the keyboard, hides the history tags and starts a fresh search with the spinner
     * shown; the query comes from the box via doSearch.
     */
    private fun searchKeyword(keywords: String) {
        closeKeyboard(vb.nsSearcEdit)
        updateTagVisibilityFrom(false)
        resetAndSearch(true)
    }

    override fun getVMClass(): Class<NewsSearchViewModel> = NewsSearchViewModel::class.java

}
