/*
 * Shows the paged list of housekeeping orders for a personal or other keeper account and lets the
 * user cancel, delete or download files for an order. Requests go one way through the view model,
 * and results come back into callAction as typed actions that refresh, trim or fill the adapter.
 * Adapter row callbacks and two bus events (list change, countdown auto-cancel) feed the same
 * view-model calls. keeperType is read in initView before the first fetch and travels with every
 * list request.
 */
package com.syvedex.f_station.view.keeper

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.adapter.KeeperOrderAdapter
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperOrderBinding
import com.syvedex.f_station.viewmodel.keeper.KeeperOrderViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import com.syvedex.fs_lib.util.sys.L
import unnamed.ImageSaver
import unnamed.KeeperAction.AutoCancelAction
import unnamed.KeeperAction.CancelAction
import unnamed.KeeperAction.DeleteAction
import unnamed.KeeperAction.DownloadFileAction
import unnamed.KeeperAction.ListAction
import unnamed.OrderListChangeEvent

/**
 * 家政 - 订单信息
 */
class KeeperOrderActivity : FSVBActivity<ActivityKeeperOrderBinding, KeeperOrderViewModel>() {
    // 订单列表适配器
    private var adapter: KeeperOrderAdapter? = null

    // 当前页码
    private var page: Int = 0

    // 每页大小
    private var pageSize: Int = 0

    // 家政账户类型 - 1：个人
    private var keeperType = 1

    // 文件下载器
    private var fileDownloader: ImageSaver? = null

    companion object {
        /**
         * 启动 - 订单信息
         *
         * @param context 上下文
         * @param isPerson 是否个人账户
         */
        fun start(context: Context, isPerson: Boolean) = context.jumpActivity(KeeperOrderActivity::class.java, getMap().apply {
            // A personal account maps to 1 and anything else to 2, matching the default of 1 read
            // back in initView.
            this["keeperType"] = when (isPerson) {
                true -> 1
                else -> 2
            }
        })
    }

    override fun getVMClass(): Class<KeeperOrderViewModel> = KeeperOrderViewModel::class.java

    override fun initView(bundle: Bundle?) {
        setBarTitle("订单记录")

        // A missing extra falls back to 1, the personal account type.
        keeperType = intent.getIntExtra("keeperType", 1)

        // 初始化 Adapter
        initAdapter()

        // 初始化事件监听
        initEvent<OrderListChangeEvent>("keeperOrderListChange") {
            // Refetches quietly, without the loading state, whenever another screen reports a list
            // change.
            fetchOrders()
        }

        initEvent<Boolean>("keeperPersonAutoCancelOrder") {
            L.i("KeeperOrderActivity --->>> 倒计时结束，需要调用接口取消订单。。。")

            // The outcome arrives later as an AutoCancelAction, which refreshes the list either
            // way.
            vm?.autoCancel()
        }

        // 初始化获取数据
        fetchOrders(true)
    }

    /**
     * Hands the refresh layout and state view to the extension so it can switch both to the empty
     * state.
     */
    override fun noAnyData() = adapter.noAnyData(vb.koRefreshLayout, vb.kokStateView)

    /**
     * The elvis keeps the Unit return type when the adapter is not yet created.
     */
    override fun noLoadMoreData() = adapter?.loadMoreEnd() ?: Unit

    override fun reqFailed(errMsg: String?) {
        super.reqFailed(errMsg)

        // Runs after the base handling so the list views show the failure state too.
        adapter.reqFailed(vb.koRefreshLayout, vb.kokStateView)
    }

    override fun reqLoadMoreFailed(errMsg: String?) {
        super.reqLoadMoreFailed(errMsg)

        adapter.loadMoreFail()
    }

    /**
     * 初始化 Adapter
     */
    private fun initAdapter() {
        // Cancel ignores the row position because a CancelAction refetches the whole list, while
        // delete passes it on so the DeleteAction can remove just that row.
        adapter = KeeperOrderAdapter().apply {
            // 取消回调
            cancelCallback = { orderId, position -> vm?.cancelOrder(orderId) }

            // 删除回调
            deleteCallback = { orderId, position -> vm?.deleteOrder(orderId, position) }

            // 下载回调
            setDownloadCallback { filePath -> startDownloadFile(filePath) }

            // 加载更多回调：没有更多数据
            setOnLoadMoreListener {
                // Every load-more request is ended at once, so the list never asks for a second
                // page.
                this@KeeperOrderActivity.adapter.loadMoreEnd()
            }
        }

        // 生命周期绑定
        lifecycle.addObserver(adapter!!)

        // 点击刷新回调
        vb.kokStateView.refreshBtnClick = {
            // 重置页码
            page = 1
            pageSize = 1

            // 获取订单列表
            fetchOrders(isLoading = true)
        }

        // 下拉刷新回调
        vb.koRefreshLayout.property {
            // 重置页码
            page = 1
            pageSize = 1

            // 获取订单列表
            fetchOrders(isLoading = false)
        }

        // 初始化 RecyclerView
        vb.koRV.apply {
            layoutManager = LinearLayoutManager(this@KeeperOrderActivity)

            // The qualifier is needed because inside apply a bare adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@KeeperOrderActivity.adapter
        }
    }

    /**
     * 获取订单列表
     */
    private fun fetchOrders(isLoading: Boolean = false) {
        // Always sends keeperType, so refresh and event reloads keep the same account type.
        vm?.getList(isLoading, keeperType)
    }

    /**
     * 开始下载文件
     */
    private fun startDownloadFile(filePath: String?) {
        // The saver is created on first download and then reused; DownloadFileAction depends on
        // it, and does nothing if it was never created.
        if (fileDownloader == null) {
            fileDownloader = ImageSaver(this)
        }

        fileDownloader?.runOnActivity { vm?.startDownload(filePath) }
    }

    /**
     * 处理行为
     */
    override fun callAction(actAI: IAction?) {
        // Dispatches each view-model result by its concrete action type; unknown types are
        // ignored.
        if (actAI is ListAction) {
            adapter.setListData(actAI.list, vb.koRefreshLayout, vb.kokStateView)
        } else if (actAI is CancelAction) {
            // 获取数据
            fetchOrders()
        } else if (actAI is DeleteAction) {
            // Removes only the row the view model reported, then shows the empty state if the
            // isNull check passes.
            adapter?.removeAt(actAI.position)

            if (adapter.isNull()) noAnyData()
        } else if (actAI is DownloadFileAction) {
            fileDownloader?.saveImagesToAlbum(actAI.list)
        } else if (actAI is AutoCancelAction) {
            if (actAI.isSuccess) L.i("KeeperOrderActivity --->>> 倒计时结束，订单取消成功，已重新刷新订单列表。。。")
            else L.e("KeeperOrderActivity --->>> 倒计时结束，订单取消失败，已重新刷新订单列表。。。")

            // 获取数据
            fetchOrders()
        }
    }
}
