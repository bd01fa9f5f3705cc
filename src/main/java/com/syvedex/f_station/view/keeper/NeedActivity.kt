/*
 * Shows a paged list of need records, filtered by a status tab and by the isPerson flag read from
 * the intent. Every trigger ends in requestData, which asks the view model for one page using the
 * shared loadType, pageNo, isPerson and state fields: tab changes, pull-to-refresh, retries from
 * the state view and load-more. Results come back in callAction as a whole list or as an appended
 * page. Empty, end-of-data and failure callbacks update the adapter, refresh layout and state
 * view, and a failed load-more rolls pageNo back.
 */
package com.syvedex.f_station.view.keeper

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.NeedItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityNeedBinding
import com.syvedex.f_station.viewmodel.keeper.NeedViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.getStringArray
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.onChangeListener
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setSelected
import unnamed.NeedAction

class NeedActivity : FSVBActivity<ActivityNeedBinding, NeedViewModel>() {

    private var adapter: QuickAdapter<NeedItemBean>? = null

    /**
     * Null means no status filter, which is the first tab; the second and third tabs send "0" and
     * "1".
     */
    private var state: String? = null
    private var pageNo = 1
    /**
     * 1 marks a fresh first-page load and 2 marks load-more; it is sent to getList together with
     * pageNo.
     */
    private var loadType = 1
    private var isPerson = true

    private fun initRecycler() {
        adapter = vb.needRv.quick<NeedItemBean>(R.layout.item_need) {

            layoutManger {
                LinearLayoutManager(this@NeedActivity)
            }

            // Pull-to-refresh already shows its own spinner, so loadData is told not to set
            // isRefreshing again.
            onRefresh(vb.needRefreshLayout) {
                loadData(false)
            }

            // The page is advanced before the request; reqLoadMoreFailed undoes this if the
            // request fails.
            loadMore {
                loadType = 2
                pageNo++
                requestData()
            }

            stateView(vb.needStateView) {
                loadData()
            }

            bind {
                bindView { item, _, holder ->
                    holder.setText(R.id.itemNeedDateTxt, item.submitTime).setText(
                        R.id.itemNeedStateTxt, item.getStatusStr()
                    ).setSelected(R.id.itemNeedStateTxt, item.getSelectedState())
                        .setText(R.id.itemNeedTitleTxt, item.submitName).setText(
                            R.id.itemNeedContentTxt, item.submitDesc
                        )
                }

                itemClick { item, _, _ ->
                    NeedInfoActivity.start(this@NeedActivity, isPerson, item.id, item.type)
                }
            }
        }.adapter

    }

    private fun initTabs() = vb.run {
        for (item in getStringArray(R.array.need_array)) {
            needTabLayout.addTab(needTabLayout.newTab().apply {
                text = item
            })
        }

        needTabLayout.onChangeListener {
            // For example, tab position 2 gives state "1", while position 0 or a null tab gives
            // null.
            state = when (it?.position) {
                1 -> "0"
                2 -> "1"
                else -> null
            }
            loadData()
        }

    }

    private fun loadData(showRefresh: Boolean = true) {
        if (showRefresh) vb.needRefreshLayout.isRefreshing = true
        // Any reload starts again from page 1, so the result replaces the list through
        // SetListAction.
        loadType = 1
        pageNo = 1
        requestData()
    }

    private fun requestData() {
        vm?.getList(loadType, pageNo, isPerson, state)
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is NeedAction.SetListAction -> adapter.setListData(
                action.list.toMutableList(), vb.needRefreshLayout, vb.needStateView
            )
            is NeedAction.AddListAction -> adapter.addListData(action.list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("需求记录")
        // Defaults to true when the extra is absent.
        isPerson = intent.getBooleanExtra("isPerson", true)

        initTabs()
        // The adapter is created here, before loadData, so the list callbacks have an adapter to
        // update.
        initRecycler()

        loadData()
    }

    override fun noAnyData() = adapter.noAnyData(vb.needRefreshLayout, vb.needStateView)

    override fun noLoadMoreData() = adapter.loadMoreEnd()

    override fun reqFailed(errMsg: String?) {
        super.reqFailed(errMsg)
        adapter.reqFailed(vb.needRefreshLayout, vb.needStateView)
    }

    override fun reqLoadMoreFailed(errMsg: String?) {
        super.reqLoadMoreFailed(errMsg)
        // Retries the same page on the next load-more attempt, and the guard keeps pageNo from
        // dropping below 1.
        if (pageNo > 1) pageNo--
        adapter.loadMoreFail()
    }

    override fun getVMClass(): Class<NeedViewModel> = NeedViewModel::class.java

    companion object {

        fun start(context: Context, isPerson: Boolean) {
            val map = getMap()
            // The key must match the extra read in initView.
            map["isPerson"] = isPerson
            context.jumpActivity(NeedActivity::class.java, map)
        }

    }

}
