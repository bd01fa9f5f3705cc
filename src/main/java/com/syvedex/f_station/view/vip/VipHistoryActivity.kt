/*
 * Shows a paged list of VIP purchase records with pull-to-refresh, a retry action on the state
 * view and load more on scroll. Each trigger sets the page and loadMode fields and then calls
 * loadData, which passes them to the view model's getList. Results come back through callAction,
 * which replaces or appends rows, or through the empty and failure callbacks, which update the
 * list, spinner and state view. Tapping a row opens the order detail screen with that row's id.
 */
package com.syvedex.f_station.view.vip

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VipHistoryBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityVipHistoryBinding
import com.syvedex.f_station.viewmodel.vip.VipHistoryViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import unnamed.VipAction

class VipHistoryActivity : FSVBActivity<ActivityVipHistoryBinding, VipHistoryViewModel>() {
    private var adapter: QuickAdapter<VipHistoryBean>? = null
    /**
     * Page to request next; it starts at 1, goes back to 1 on refresh or retry, rises by one on
     * load more, and drops by one again if that load more fails.
     */
    private var page = 1
    // 1 刷新，2 加载更多
    private var loadMode = 1
    private fun initAdapter() {
        adapter = vb.vhRV.quick<VipHistoryBean>(R.layout.item_viph) {
            stateView(vb.vhStateView){
                // A retry from the state view does not come from a pull gesture, so it turns on
                // the refresh spinner itself before reloading page 1.
                vb.vhRefreshLayout.isRefreshing = true
                page = 1
                loadMode = 1
                // Load more stays off while page 1 reloads.
                adapter.loadMoreEnable(false)
                loadData()
            }
            onRefresh(vb.vhRefreshLayout){
                page = 1
                loadMode = 1
                adapter.loadMoreEnable(false)
                loadData()
            }
            onLoadMore {
                // The page is raised before the request; reqLoadMoreFailed lowers it again on
                // failure.
                page += 1
                loadMode = 2
                loadData()
            }
            layoutManger {
                LinearLayoutManager(this@VipHistoryActivity)
            }
            bind {
                bindView { item, _, holder ->
                    val title = if (item.orderType == "1") "${item.packageName}(${item.duration}天)"
                        else item.packageName
                    holder.setText(R.id.item_viph_titleTxt, title)
                        .setText(R.id.item_viph_moneyTxt, "付款金额：￥${item.payAmount}")
                        .setText(R.id.item_viph_timeTxt, "付款时间：${item.payTime}")
                        .setGone(R.id.item_viph_ing, item.memberStatus != "11" && item.memberStatus != "10")
                        .setGone(R.id.item_viph_ed, item.memberStatus != "12")
                }
                itemClick { item, _, _ ->
                    VipOrderInfoActivity.start(this@VipHistoryActivity, item.id)
                }
            }
        }.adapter
    }

    private fun loadData() {
        // If vm is null, no request is sent and the spinner is not cleared here.
        vm?.getList(page, loadMode)
    }

    /**
     * SetHistoryActioin replaces the list and refresh state; AddHistoryActioin appends a later page.
     */
    override fun callAction(action: IAction?) {
        when (action) {
            is VipAction.SetHistoryActioin -> adapter.setListData(action.list.toMutableList(), vb.vhRefreshLayout, vb.vhStateView)
            is VipAction.AddHistoryActioin -> adapter.addListData(action.list)
        }
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("VIP会员开通记录")
        initAdapter()
        // The first load runs with the initial values page 1 and loadMode 1, with the spinner
        // turned on by hand as in a retry.
        vb.vhRefreshLayout.isRefreshing = true
        loadData()
    }

    /**加载类型请求回调*/
    override fun noAnyData() {
        adapter.noAnyData(vb.vhRefreshLayout, vb.vhStateView)
    }
    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }
    /**加载类型请求回调*/
    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(vb.vhRefreshLayout, vb.vhStateView)
    }
    /**加载更多请求回调*/
    override fun reqLoadMoreFailed(msg: String?) {
        super.reqLoadMoreFailed(msg)
        // Only a load-more failure rolls the page back, so the next scroll asks for the same page
        // again: page 3 fails, page becomes 2, and the next load more requests 3.
        if (loadMode == 2) page -= 1
        adapter.loadMoreFail()
    }

    override fun getVMClass(): Class<VipHistoryViewModel> {
        return VipHistoryViewModel::class.java
    }
}
