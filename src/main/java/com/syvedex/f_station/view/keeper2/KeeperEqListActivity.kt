/*
 * Shows a paged two-column grid of the devices installed for one household and opens the device
 * detail screen on tap. page and requestMode travel together into the view model's getList:
 * reloadFirstPage sends mode 1 with page 1, and loadNextPage sends mode 2 with the next page.
 * Results come back through callAction, where EqSetAction replaces the list and EqAddAction
 * appends to it. The overridden empty, end and failure callbacks update the adapter, refresh
 * layout and state view.
 */
package com.syvedex.f_station.view.keeper2

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperHouseEqItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperEqListBinding
import com.syvedex.f_station.viewmodel.keeper2.KeeperEqListViewModel
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import unnamed.KeeperEqAction
import unnamed.valueOrDefault

/**
 * 安装设备
 */
class KeeperEqListActivity : FSVBActivity<ActivityKeeperEqListBinding, KeeperEqListViewModel>() {

    /** 适配器 */
    private var adapter: EqListAdapter? = null

    /** 当前页码*/
    private var page: Int = 1

    /** 请求方式 */
    private var requestMode: Int = 1

    /** 住户id */
    private var houseId: String = "-1"


    companion object {
        fun launch(context: Context, houseId: String) {
            val param = getMap()
            param["houseId"] = houseId
            context.jumpActivity(KeeperEqListActivity::class.java, param)
        }
    }


    /**
     * 视图
     */
    private fun setupViews() {

        // 配置失败视图
        vb.kelStateView.refreshBtnClick = { reloadFirstPage() }

        // 配置下拉刷新
        vb.kelRefreshLayout.property { reloadFirstPage() }

        // 配置适配器
        adapter = EqListAdapter()
        // adapter was assigned on the line above, so the non-null assertion holds here. Each
        // load-more trigger calls loadNextPage.
        adapter!!.setOnLoadMoreListener { loadNextPage() }

        // 配置列表
        vb.kelRV.apply {
            layoutManager = GridLayoutManager(this@KeeperEqListActivity, 2)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@KeeperEqListActivity.adapter
        }
    }

    /**
     *  加载下一页数据
     */
    private fun loadNextPage() {
        // The page number is raised before the request is sent, so getList receives the page
        // being fetched.
        page += 1
        // Mode 2 marks the request as a load-more, unlike mode 1, which is used for the first
        // page.
        requestMode = 2
        requestData()
    }

    /**
     * 加载第一页的数据
     */
    private fun reloadFirstPage() {
        // 重置页数，禁止上拉加载
        page = 1
        requestMode = 1
        adapter?.loadMoreEnable(false)
        // 发请求获取第一页数据
        requestData()
    }

    /**
     * 发送请求
     */
    private fun requestData() {
        vm?.getList(requestMode, page, houseId)
    }

    /**
     * 分发事件
     */
    override fun callAction(action: IAction?) {
        when (action) {
            is KeeperEqAction.EqSetAction -> {
                // A first-page result replaces the whole list and also gets the refresh layout and
                // state view, while a load-more result is only appended.
                adapter?.setListData(action.list.toMutableList(), vb.kelRefreshLayout, vb.kelStateView)
            }
            is KeeperEqAction.EqAddAction -> {
                adapter?.addListData(action.list)
            }
            else -> Unit
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("安装设备")
        setupViews()
        // Runs after setupViews and before reloadFirstPage so the first request carries the id
        // from the intent. A missing extra gives an empty string in place of the "-1" default.
        this.houseId = intent.getStringExtra("houseId") ?: ""
        reloadFirstPage()
    }

    override fun noAnyData() {
        adapter.noAnyData(vb.kelRefreshLayout, vb.kelStateView)
    }

    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }

    override fun reqFailed(info: String?) {
        super.reqFailed(info)
        adapter.reqFailed(vb.kelRefreshLayout, vb.kelStateView)
    }

    override fun reqLoadMoreFailed(info: String?) {
        super.reqLoadMoreFailed(info)
        // Undoes the increment from loadNextPage so a retry asks for the same page: if page 3
        // fails, page drops back to 2 and the next loadNextPage requests 3 again. The guard keeps
        // page from going below 1.
        if (page > 1) page -= 1
        adapter.loadMoreFail()
    }

    override fun getVMClass(): Class<KeeperEqListViewModel> = KeeperEqListViewModel::class.java

    /**
     * 设备列表适配器
     */
    private class EqListAdapter :
        RVBaseAdapter<KeeperHouseEqItemBean>(R.layout.item_eq_list) {

        init {
            setOnItemClickListener { _, _, position ->
                KeeperEqInfoActivity.launch(context, getItem(position).id)
            }
        }

        override fun bindView(
            holder: BaseViewHolder,
            item: KeeperHouseEqItemBean,
            position: Int
        ) {
            // Each cell binds only the product name, an image chosen by getImageRes and the
            // location text.
            holder.setText(R.id.itemELNameTxt, item.productName)
                .setImageResource(R.id.itemELPic, item.getImageRes())
                .setText(R.id.itemELLocationTxt, item.aptSuite.valueOrDefault())
        }
    }
}
