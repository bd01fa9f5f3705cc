/*
 * Shows the keeper task screen's devices as a paged, two-column grid, filtered by a community id
 * and a house id. Page loads start when the fragment becomes visible, when a picker result event
 * arrives, when the state view's refresh button is tapped, or when the adapter asks for more.
 * KEQViewModel sends its results back as set or add actions, and onAction applies them to the
 * adapter. The fields pageNo and state keep the paging position and the request kind between a
 * call and its failure callbacks. After a replaced list, an empty result or a failed refresh, the
 * parent KeeperTaskFragment is told to stop refreshing.
 */
package com.syvedex.f_station.view.keeper2.task

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperHouseEqItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.f_station.databinding.FragmentKtBinding
import com.syvedex.f_station.view.keeper2.KeeperEqInfoActivity
import com.syvedex.f_station.widget.BatteryView
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import com.syvedex.fs_lib.extend.toNumber_
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.http.PageBean
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider
import unnamed.BaseViewModelHolder
import unnamed.KeeperAction
import unnamed.KeeperRepository
import unnamed.KeeperTaskFragment
import unnamed.valueOrDefault

/**
 * 设备
 */
class KEQFragment : BaseViewModelHolder<FragmentKtBinding, KEQFragment.KEQViewModel>() {

    /**
     * 设备列表适配器
     */
    private var adapter: EqItemAdapter? = null

    /**
     * 当前页码
     */
    private var pageNo: Int = 1

    /**
     * 请求类型
     * 1=刷新，2=加载更多
     */
    private var state = 1

    /**
     * 社区id
     */
    private var communityId: String = "-1"

    /**
     * 房屋id
     */
    private var houseId: String = "-1"

    /**
     * A set action replaces the whole list, updates ktStateView and ends the parent's refresh. An
     * add action only appends a page and leaves the parent alone.
     */
    override fun onAction(action: IAction?) {
        if (action is KeeperAction.KEqSetAction) {
            adapter?.setListData(action.list.toMutableList(), layout = vb?.ktStateView)
            notifyParent()
            return
        }
        if (action is KeeperAction.KEqAddAction) {
            adapter?.addListData(action.list)
            return
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // A reload from page 1 also happens while the adapter is still null, before setupViews has
        // run. Hiding the fragment while an adapter exists does nothing.
        if (adapter.isNull() || visible) {
            pageNo = 1
            state = 1
            // Load-more is switched off while the first page is being fetched again.
            adapter?.loadMoreEnable(false)
            loadList()
        }
    }

    override fun initAll() {
        setupViews()
        // When the community changes, houseId goes back to its default -1, so a house chosen
        // earlier does not stay in the filter.
        initEvent<String>("keeper2EqCommunityPickerViewResult") {
            communityId = this
            houseId = "-1"
            onVisibilityChanged(true)
        }
        initEvent<String>("keeper2EqHousePickerViewResult") {
            houseId = this
            onVisibilityChanged(true)
        }
    }

    /**
     * 通知看守任务界面执行操作
     */
    private fun notifyParent() {
        val parent = parentFragment
        if (parent is KeeperTaskFragment) {
            parent.stopRefresh()
        }
    }

    /**
     * 设置View相关内容
     */
    private fun setupViews() {
        adapter = EqItemAdapter().apply {
            setOnLoadMoreListener {
                // The page number moves forward before the request is sent. reqLoadMoreFailed
                // moves it back if the request fails.
                pageNo++
                state = 2
                loadList()
            }
        }
        vb?.ktRV?.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(RecyclerViewDivider(requireContext(), 0, R.dimen.default_padding, R.color.bg_color))
            // The qualified name is needed because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@KEQFragment.adapter
        }
        vb?.ktStateView?.apply {
            refreshBtnClick = {
                onVisibilityChanged(true)
            }
        }
    }

    /**
     * 加载、刷新设备列表
     */
    private fun loadList() {
        vm?.requestList(state, pageNo, communityId, houseId)
    }

    override fun noAnyData() {
        adapter.noAnyData(stateView = vb?.ktStateView, drawable = 0, emptyStr = "暂无数据")
        notifyParent()
    }

    override fun noLoadMoreData() {
        adapter?.loadMoreEnd()
    }

    /**
     * A failed refresh updates the state view and also ends the parent's refresh spinner.
     */
    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(stateView = vb?.ktStateView)
        notifyParent()
    }

    override fun reqLoadMoreFailed(msg: String?) {
        super.reqLoadMoreFailed(msg)
        // This undoes the advance made in the load-more listener. For example, if page 3 fails,
        // pageNo returns to 2 and the next load-more asks for page 3 again. The guard keeps pageNo
        // at 1 or above.
        if (pageNo > 1) pageNo--
        adapter?.loadMoreFail()
    }

    override fun getViewModelClass(): Class<KEQViewModel> = KEQViewModel::class.java

    override val isLazy = true

    class KEQViewModel : FSViewModel<KeeperRepository, KeeperAction>() {

        /**
         * The state value does two jobs: it picks the loader and tells setOrAddList whether the
         * result is a refresh or an added page.
         */
        fun requestList(state: Int, pageNo: Int, communityId: String, houseId: String) {
            http<PageBean<KeeperHouseEqItemBean>> {
                // Load-more (state 2) uses a loader without a dialog, so paging does not cover the
                // list; a refresh passes its state as the loader state.
                loading { if (state == 2) noDialogHttpLoader(state) else HttpLoader(state = state) }
                request { getModel().getHouseEqList(pageNo, communityId, houseId).waitFS() }
                success {
                    // The records may be null here, and the state decides whether a set action or
                    // an add action is sent.
                    setOrAddList(it?.records, state, { sendAction(KeeperAction.KEqSetAction(it)) }, { sendAction(KeeperAction.KEqAddAction(it)) })
                }
            }
        }

    }

    class EqItemAdapter : RVBaseAdapter<KeeperHouseEqItemBean>(R.layout.item_keeper_eq) {

        init {
            // Tapping an item opens KeeperEqInfoActivity for the id of the item at that position.
            setOnItemClickListener { _, _, position ->
                KeeperEqInfoActivity.launch(context, getItem(position).id)
            }
        }

        override fun bindView(holder: BaseViewHolder, item: KeeperHouseEqItemBean, position: Int) {
            holder.setText(R.id.itemKEQTypeTxt, item.getTypeStr())
                .setImageResource(R.id.itemKEQPic, item.getImageRes())
                .bindBattery(R.id.itemKEQBatterView, item.batteryLevel)
                .setText(R.id.itemKEQNameTxt, item.name.valueOrDefault())
                .setText(R.id.itemKEQAddressTxt, item.houseName.valueOrDefault())
                .setText(R.id.itemKEQLocationTxt, item.aptSuite.valueOrDefault())
                .setText(R.id.itemKEQStateTxt, if (item.status == "1") "在线" else "离线")
        }

        /**
         * This returns the holder so it can be chained between the setText calls in bindView. The
         * level string is converted with toNumber_, with 0 as the fallback.
         */
        fun BaseViewHolder.bindBattery(viewId: Int, level: String?): BaseViewHolder {
            getView<BatteryView>(viewId).setBatteryPercent(level.toNumber_(0))
            return this
        }
    }


}
