/*
 * Lists equipment in a two-column grid. initView sets up the state view, the refresh layout and
 * the adapter, then starts a load. loadData asks the view model for site info, and the reply
 * arrives in callAction as a SiteInfo action whose equipList fills the adapter. The failure and
 * no-data hooks hand the same refresh layout and state view to the adapter helpers. Tapping an
 * item opens DeviceInfoActivity for that item's id.
 */
package com.syvedex.f_station.view.fs

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.EquipItemBean
import com.syvedex.f_station.bean.SiteInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDeviceBinding
import com.syvedex.f_station.viewmodel.fs.DeviceViewModel
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.noMore
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import unnamed.ArchivesAction

/**
 * @note 装备管理
 */
class DeviceActivity : FSVBActivity<ActivityDeviceBinding, DeviceViewModel>() {

    override fun getVMClass(): Class<DeviceViewModel> = DeviceViewModel::class.java

    /**
     * This field is null until initViews assigns it. The nullable reference is passed directly to
     * the list helper extensions.
     */
    var adapter: DeviceAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("装备管理")

        initViews()

        loadData(true)
    }

    private fun initViews() = with(vb) {
        // The state view's refresh button reloads with active = true, which turns the refresh
        // indicator on. The lambda given to property reloads with false, which leaves isRefreshing
        // unchanged.
        deviceStateView.refreshBtnClick = { loadData(true) }
        deviceRefreshLayout.property {
            loadData(false)
        }
        val adapter = DeviceAdapter()
        this@DeviceActivity.adapter = adapter
        // noMore is called once during setup because loadSiteInfo takes no page argument.
        adapter.noMore()
        deviceRv.layoutManager = GridLayoutManager(this@DeviceActivity, 2)
        deviceRv.adapter = adapter
    }

    /**
     * When active is true, the refresh indicator is forced on before the request. When it is
     * false, the indicator is left as it is.
     */
    private fun loadData(active: Boolean) = with(vb) {
        if (active) deviceRefreshLayout.isRefreshing = true
        vm?.loadSiteInfo()
    }

    override fun callAction(event: IAction?) {
        if (event is ArchivesAction.SiteInfo) {
            showEquipList(event.value)
        }
    }

    /**
     * A null bean or a null equipList passes null to setListData. Otherwise toMutableList hands
     * the adapter a new list.
     */
    private fun showEquipList(bean: SiteInfoBean?) = with(vb) {
        adapter.setListData(
            bean?.equipList?.toMutableList(),
            deviceRefreshLayout,
            deviceStateView
        )
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(
            vb.deviceRefreshLayout,
            vb.deviceStateView
        )
    }

    /**
     * Unlike reqFailed, this override does not call the superclass first.
     */
    override fun noAnyData() {
        adapter.noAnyData(vb.deviceRefreshLayout, vb.deviceStateView)
    }

    /**
     * Each cell shows an equipment item's name, count and unit from the item_device layout.
     */
    class DeviceAdapter : RVBaseAdapter<EquipItemBean>(R.layout.item_device) {

        init {
            // The item at the tapped position supplies the id for the detail screen.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                DeviceInfoActivity.launch(context, item.id)
            }
        }

        override fun bindView(helper: BaseViewHolder, item: EquipItemBean, position: Int) {
            helper.setText(R.id.item_device_titleTxt, item.name)
                .setText(R.id.item_device_countTxt, item.count)
                .setText(R.id.item_device_geTxt, item.unit)
        }
    }

}
