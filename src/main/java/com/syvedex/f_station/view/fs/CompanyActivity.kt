/*
 * Lists units with their name and area under one divider decoration, and opens CompanyInfoActivity
 * with the id of the tapped unit. initView builds the adapter and then calls loadData, which shows
 * the spinner and asks the view model for the list. The list returns through callAction as
 * CompanyListAction, and showList passes it to setListData with the refresh layout and state view.
 */
package com.syvedex.f_station.view.fs

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.UnitItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityCompanyBinding
import com.syvedex.f_station.viewmodel.fs.CompanyViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.itemDecoration
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider
import unnamed.CompanyAction

/**
 * 管辖单位
 */
class CompanyActivity : FSVBActivity<ActivityCompanyBinding, CompanyViewModel>() {

    var adapter: QuickAdapter<UnitItemBean>? = null

    fun initAdapter() {

        // Pull-to-refresh calls loadData(false) because the gesture already shows the spinner,
        // while the state-view retry uses the default true. Load-more only calls loadMoreEnd, so
        // one getListData call supplies the whole list.
        adapter = vb.companyRv.quick<UnitItemBean>(R.layout.item_company) {

            /** 刷新 */
            onRefresh(vb.companyRefreshLayout) { loadData(false) }

            /** 加载更多 */
            onLoadMore { adapter?.loadMoreEnd() }

            /** 状态视图 */
            stateView(vb.companyStateView) { loadData() }

            /** 列表样式选择 */
            layoutManger {
                LinearLayoutManager(this@CompanyActivity)
            }

            /** 分割线 */
            itemDecoration {
                // A single decoration from RecyclerViewDivider.getDefaultDivider2, built with this
                // activity as its context.
                listOf(
                    RecyclerViewDivider.getDefaultDivider2(this@CompanyActivity)
                )
            }

            /** 数据绑定 */
            bind {
                bindView { item, position, holder ->
                    holder.setText(R.id.item_company_titleTxt, item.name)
                        .setText(R.id.item_company_nameTxt, item.area)
                }
                itemClick { item, position, _ ->
                    CompanyInfoActivity.start(this@CompanyActivity, item.id)
                }
            }
        }.adapter
    }

    /** showRefresh 为 true 时先显示刷新状态 */
    fun loadData(showRefresh: Boolean = true) {
        if (showRefresh) {
            vb.companyRefreshLayout.isRefreshing = true
        }
        // Nothing is returned here; the list reaches the screen only when the view model sends
        // CompanyListAction to callAction.
        vm?.getListData()
    }

    fun showList(items: List<UnitItemBean>?) {
        // A null list stays null through the safe call instead of becoming empty, and a non-null
        // list is copied into a new mutable list.
        adapter.setListData(items?.toMutableList(), vb.companyRefreshLayout, vb.companyStateView)
    }

    /**
     * As an expression body, the when needs an else branch; actions other than CompanyListAction fall
     * into it and are ignored.
     */
    override fun callAction(action: IAction?) = when (action) {
        is CompanyAction.CompanyListAction -> showList(action.list)
        else -> {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("管辖单位")
        initAdapter()
        loadData()
    }

    override fun noAnyData() {
        // Unlike the vehicle list, this passes no image or message, only the refresh layout and
        // state view.
        adapter.noAnyData(vb.companyRefreshLayout, vb.companyStateView)
    }

    override fun reqFailed(msg: String?) {
        // The base class handles the failure message first, and then the adapter updates the
        // refresh layout and state view.
        super.reqFailed(msg)
        adapter.reqFailed(vb.companyRefreshLayout, vb.companyStateView)
    }

    override fun getVMClass(): Class<CompanyViewModel> {
        return CompanyViewModel::class.java
    }
}
