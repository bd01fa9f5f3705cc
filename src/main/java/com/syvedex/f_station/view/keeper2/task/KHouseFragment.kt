/*
 * Shows a paged list of houses inside a parent task fragment and reloads it when the fragment
 * becomes visible or when a community or house picker posts a result. The fragment keeps the page
 * number, a refresh/load-more state and two filter ids, and passes them to
 * KHouseViewModel.loadHouses. The view model answers with a set action or an add action, which
 * onAction applies to the adapter. The empty and failure callbacks update the state view, and the
 * first-page paths also tell the parent fragment to stop refreshing.
 */
package com.syvedex.f_station.view.keeper2.task

import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperHouseItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.f_station.databinding.FragmentKtBinding
import com.syvedex.f_station.view.keeper2.KeeperHouseInfoActivity
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.itemDecoration
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.http.PageBean
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider
import unnamed.BaseViewModelHolder
import unnamed.KeeperAction
import unnamed.KeeperRepository
import unnamed.KeeperTaskFragment

class KHouseFragment : BaseViewModelHolder<FragmentKtBinding, KHouseFragment.KHouseViewModel>() {

    private var adapter: QuickAdapter<KeeperHouseItemBean>? = null

    private var pageNo = 1
    /** 1：刷新，2：加载更多 */
    private var state = 1
    /**
     * Both filters start at "-1" and are passed unchanged to getHouseList.
     */
    private var communityId = "-1"
    private var houseId = "-1"

    override fun onAction(action: IAction?) {
        when (action) {
            is KeeperAction.KHouseSetAction -> {
                // A set action replaces the whole list and ends the parent's refresh. An add
                // action only appends rows, so the parent is not notified.
                adapter?.setListData(action.list.toMutableList(), layout = vb?.ktStateView)
                notifyParentRefresh()
            }

            is KeeperAction.KHouseAddAction -> adapter?.addListData(action.list)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Reloads from page 1 when the fragment turns visible, or at any time while no adapter
        // exists yet. Load-more is switched off before the request goes out.
        if (adapter.isNull() || visible) {
            pageNo = 1
            state = 1
            adapter?.loadMoreEnable(false)
            requestData()
        }
    }

    override fun initAll() {
        setupRecycler()
        // Picking a community clears the house filter back to "-1" before reloading. Picking a
        // house keeps the current community.
        initEvent<String>("keeper2HouseCommunityPickerViewResult") {
            communityId = this
            houseId = "-1"
            onVisibilityChanged(true)
        }
        initEvent<String>("keeper2HouseHousePickerViewResult") {
            houseId = this
            onVisibilityChanged(true)
        }
    }

    /**
     * 通知上一层刷新
     */
    private fun notifyParentRefresh() {
        (parentFragment as? KeeperTaskFragment)?.stopRefresh()
    }

    private fun setupRecycler() {
        adapter = vb?.ktRV?.quick<KeeperHouseItemBean>(R.layout.item_keeper_house) {
            layoutManger { LinearLayoutManager(requireContext()) }
            itemDecoration { arrayOf(RecyclerViewDivider(requireContext(), 0, R.dimen.default_padding, R.color.bg_color)).asList() }
            // A retry from the state view starts over at page 1.
            stateView(vb?.ktStateView) { onVisibilityChanged(true) }
            onLoadMore {
                // The page number is raised before the request. If that request fails,
                // reqLoadMoreFailed lowers it again.
                pageNo++
                state = 2
                requestData()
            }

            bind {
                // A missing expireDate shows "-". Otherwise the date is shown followed by 到期.
                bindView { item, _, holder ->
                    holder.setText(R.id.itemKHTitleTxt, item.name)
                        .setText(R.id.itemKHTimeTxt, if (item.expireDate.isNull()) "-" else "${item.expireDate}到期")
                        .setText(R.id.itemKHUNameTxt, item.contact)
                        .setText(R.id.itemKHUPhoneTxt, item.tel)
                }
                itemClick { item, _, _ -> KeeperHouseInfoActivity.launch(requireContext(), item.id) }
                // Taps on either of these two child views dial the item's tel.
                addChildViewClick { intArrayOf(R.id.itemKHI2, R.id.itemKHUPhoneTxt) }
                itemChildViewClick { item, _, _ -> context?.callPhone(item.tel) }
            }
        }?.adapter
    }

    private fun requestData() {
        vm?.loadHouses(state, pageNo, communityId, houseId)
    }

    override fun noAnyData() {
        // An empty first page shows 暂无数据 in the state view and still stops the parent's refresh.
        adapter.noAnyData(stateView = vb?.ktStateView, drawable = 0, emptyStr = "暂无数据")
        notifyParentRefresh()
    }

    override fun noLoadMoreData() {
        adapter?.loadMoreEnd()
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(stateView = vb?.ktStateView)
        notifyParentRefresh()
    }

    override fun reqLoadMoreFailed(msg: String?) {
        super.reqLoadMoreFailed(msg)
        // Undoes the increment from onLoadMore so the next scroll asks for the same page again.
        // For example, if page 2 fails, pageNo goes back to 1, and the next load-more requests
        // page 2 again. The check keeps pageNo from dropping below 1.
        if (pageNo > 1) pageNo--
        adapter?.loadMoreFail()
    }

    override fun getViewModelClass() = KHouseViewModel::class.java

    override val isLazy = true

    class KHouseViewModel : FSViewModel<KeeperRepository, KeeperAction>() {

        fun loadHouses(state: Int, pageNo: Int, communityId: String, houseId: String) {
            http<PageBean<KeeperHouseItemBean>> {
                // Load-more requests (state 2) use the loader without a dialog. Refreshes use
                // HttpLoader with the same state.
                loading { if (state == 2) noDialogHttpLoader(state) else HttpLoader(state) }
                request { getModel().getHouseList(pageNo, communityId, houseId).waitFS() }
                success { bean ->
                    setOrAddList(bean?.records, state, {
                        sendAction(KeeperAction.KHouseSetAction(it))
                    }, {
                        sendAction(KeeperAction.KHouseAddAction(it))
                    })
                }
            }
        }
    }
}
