/*
 * Shows a pull-to-refresh list of vehicles and opens a detail screen for the tapped one. initView
 * builds the adapter through the quick DSL, shows the spinner and asks the view model for the
 * list. The result comes back through callAction as CarListAction.ListLoaded and goes to
 * setListData together with the refresh layout and state view. The adapter property stays null
 * until initAdapter runs, so initAdapter has to come before the first load.
 */
package com.syvedex.f_station.view.fs

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VehicleItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityCarListBinding
import com.syvedex.f_station.viewmodel.fs.CarListViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import unnamed.CarListAction

/**
 * 车辆信息
 */
class CarListActivity : FSVBActivity<ActivityCarListBinding, CarListViewModel>() {

    var adapter: QuickAdapter<VehicleItemBean>? = null

    fun initAdapter() {

        // Only the adapter of the quick builder is kept. Load-more just calls loadMoreEnd, so no
        // further page is ever requested and the whole list comes from a single getCarList call.
        adapter = vb.carRv.quick<VehicleItemBean>(R.layout.item_car_l) {

            /** 列表样式选择 */
            layoutManger {
                LinearLayoutManager(this@CarListActivity)
            }

            /** 刷新 */
            onRefresh(vb.carRefreshLayout) { reloadData() }

            /** 状态视图 */
            stateView(vb.carStateView) {
                // The retry from the state view has to turn the spinner on itself, because no pull
                // gesture has shown it, and then reloads the same way initView does.
                vb.carRefreshLayout.isRefreshing = true
                reloadData()
            }

            /** 加载更多 */
            onLoadMore { adapter?.loadMoreEnd() }

            /** 数据绑定 */
            bind {
                bindView { item, position, holder ->
                    holder.setText(R.id.item_cl_nameTxt, item.name)
                        .setText(R.id.item_cl_statusTxt, item.vehicleStatusName)
                        .setText(R.id.item_cl_noTxt, item.carNumber)
                        .setText(R.id.item_cl_typeTxt, item.vehicleTypeName)
                }
                itemClick { item, position, _ ->
                    CarInfoActivity.start(this@CarListActivity, item.id)
                }
            }
        }.adapter
    }

    /**
     * The first load, pull-to-refresh and the state-view retry all use this method. It leaves the
     * spinner alone, so callers that want it shown must set isRefreshing first.
     */
    fun reloadData() {
        vm?.getCarList()
    }

    override fun callAction(action: IAction?) {
        // A when used as a statement needs no else, so every action other than ListLoaded is
        // ignored. The items are copied into a new mutable list before setListData receives them.
        when (action) {
            is CarListAction.ListLoaded ->
                adapter.setListData(
                    action.items.toMutableList(),
                    vb.carRefreshLayout,
                    vb.carStateView
                )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("车辆管理")
        initAdapter()
        vb.carRefreshLayout.isRefreshing = true
        reloadData()
    }

    /**
     * Supplies the empty-state image and message for a list with no vehicles.
     */
    override fun noAnyData() {
        adapter.noAnyData(
            vb.carRefreshLayout,
            vb.carStateView,
            R.drawable.ic_daily_empty3,
            "暂无车辆信息"
        )
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(vb.carRefreshLayout, vb.carStateView)
    }

    override fun getVMClass(): Class<CarListViewModel> {
        return CarListViewModel::class.java
    }

}
