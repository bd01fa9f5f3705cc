/*
 * Shows training videos in a two-column grid with pull-to-refresh, a retry button and load-more
 * paging. The fields page and loadMode are shared state: a refresh or retry sets them to 1 and 1,
 * and a load-more raises page and sets loadMode to 2. The base class callbacks below turn each
 * request outcome into the matching adapter, refresh-layout and state-view update.
 */
package com.syvedex.f_station.view.train

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityTrainClassBinding
import com.syvedex.f_station.viewmodel.train.TrainClassViewModel
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData2
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setOnLoadMoreListener

import unnamed.TrainVideoAdapter

class TrainClassActivity :
    FSVBActivity<ActivityTrainClassBinding, TrainClassViewModel>() {

    //数据加载状态标识：1 刷新，2 加载更多
    private var loadMode = 0

    private var adapter: TrainVideoAdapter? = null

    /**
     * Next page to request; it starts at 1.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to a fixed default title when the intent carries no "title" extra.
        val title = intent.getStringExtra("title") ?: "推荐课程"
        intent.getStringExtra("id")
        setBarTitle(title)
        //初始化列表
        setupList()
    }

    //初始化列表
    private fun setupList() {
        //下拉刷新
        vb.tcRefreshLayout.property {
            page = 1
            loadMode = 1
            // Load-more is turned off while page 1 is fetched again.
            adapter.loadMoreEnable(false)
            fetchData(isNetWorkReq = false)
        }
        //重新请求数据
        vb.tcStateView.refreshBtnClick = {
            page = 1
            loadMode = 1
            adapter.loadMoreEnable(false)
            fetchData()
        }

        // A local val is built here so the callbacks can be set up in apply.
        val adapter = TrainVideoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                loadCourses(getItem(position).id)
            }
            setOnLoadMoreListener {
                // Raised before the request, so the first load-more after a refresh asks for page
                // 2.
                page++
                loadMode = 2
                fetchData(isNetWorkReq = false)
            }
        }
        // Kept in the field so the callbacks below can reach the same adapter.
        this.adapter = adapter
        vb.tcRefreshRv.apply {
            // Two columns per row.
            layoutManager = GridLayoutManager(this@TrainClassActivity, 2)
            this.adapter = adapter
        }
    }

    private fun fetchData(isNetWorkReq: Boolean = true) {
    }

    private fun loadCourses(courseId: String, test: String? = null) {
    }

    /**
     * An empty result shows the empty drawable and message in the state view.
     */
    override fun noAnyData() {
        adapter.noAnyData2(
            vb.tcRefreshLayout,
            vb.tcStateView,
            drawable = R.drawable.ic_train_empty,
            emptyStr = "没有搜索结果"
        )
    }

    /**
     * Only the load-more footer shows the failure; items already loaded stay.
     */
    override fun reqLoadMoreFailed(loadMoreMsg: String?) {
        super.reqLoadMoreFailed(loadMoreMsg)
        adapter.loadMoreFail()
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(
            vb.tcRefreshLayout,
            vb.tcStateView
        )
    }

    /**
     * Tells the adapter no further pages exist.
     */
    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }

    override fun getVMClass() = TrainClassViewModel::class.java
}
