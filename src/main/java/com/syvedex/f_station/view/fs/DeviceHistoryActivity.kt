/*
 * Shows the stock-in and stock-out history of one equipment item. start stores the id under "id",
 * and initView reads it back into recordId. initView then builds the list through the quick DSL
 * before calling loadData. loadRecords is called with that id, and its reply arrives in callAction
 * as a DeviceHistoryAction carrying both a record bean and a list. Only the list is displayed.
 * Failure and empty results are sent to the adapter helpers with the same refresh layout and state
 * view.
 */
package com.syvedex.f_station.view.fs

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.EquipRecordBean
import com.syvedex.f_station.bean.EquipRecordByBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDeviceHistoryBinding
import com.syvedex.f_station.viewmodel.fs.DeviceHistoryViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import unnamed.DeviceAction
import unnamed.valueOrDefault

/**
 * @note 装备历史记录
 */
class DeviceHistoryActivity : FSVBActivity<ActivityDeviceHistoryBinding, DeviceHistoryViewModel>() {

    companion object {
        fun start(context: Context, id: String) {
            val map = getMap()
            map["id"] = id
            context.jumpActivity(DeviceHistoryActivity::class.java, map)
        }
    }

    override fun getVMClass(): Class<DeviceHistoryViewModel> = DeviceHistoryViewModel::class.java

    /**
     * The field starts as an empty string, but initView overwrites it with getStringExtra, which
     * may return null. Every reload reads this value again.
     */
    var recordId: String? = ""

    /**
     * The adapter comes from the DSL builder's adapter property in initAdapter. It stays null
     * until that runs.
     */
    var adapter: QuickAdapter<EquipRecordByBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("历史记录")

        this.recordId = intent.getStringExtra("id")

        initAdapter()

        loadData(true)
    }

    private fun initAdapter() = with(vb) {
        // Pull-to-refresh reloads without forcing the indicator on. The state view's retry reloads
        // with active = true, which turns the indicator on.
        adapter = dhRv.quick<EquipRecordByBean>(R.layout.item_dh) {
            layoutManger { LinearLayoutManager(this@DeviceHistoryActivity) }
            onRefresh(vb.dhRefreshLayout) {
                loadData(
                    false
                )
            }
            stateView(vb.dhStateView) {
                loadData(true)
            }
            // Load-more ends as soon as it fires because loadRecords takes no page argument.
            onLoadMore {
                this@DeviceHistoryActivity.adapter.loadMoreEnd()
            }
            bind {
                // A storeFlag equal to "1" shows 入库. Any other value, including null, shows 出库.
                // The other fields fall back through valueOrDefault.
                bindView { item, _, holder ->
                    holder.setText(R.id.item_diSswzTxt, item.siteName.valueOrDefault()) //所属位置
                        .setText(R.id.item_diCzsjTxt, item.opTime.valueOrDefault()) //操作时间
                        .setText(R.id.item_diCzrTxt, item.createUserName.valueOrDefault()) //操作人
                        .setText(R.id.item_diClkTxt, if (item.storeFlag == "1") "入库" else "出库") //出入库
                        .setText(R.id.item_diCrlxTxt, item.storeTypeName.valueOrDefault()) //出入类型
                        .setText(R.id.item_diSlTxt, item.count.valueOrDefault()) //数量
                        .setText(R.id.item_diWtmsTxt, item.problemDesc.valueOrDefault()) //问题描述
                }
            }
        }.adapter
    }


    /**
     * When active is true, the refresh indicator is set before loadRecords runs. Otherwise it is
     * left unchanged.
     */
    private fun loadData(active: Boolean) = with(vb) {
        if (active) dhRefreshLayout.isRefreshing = true

        vm?.loadRecords(recordId)
    }

    override fun callAction(event: IAction?) {
        if (event is DeviceAction.DeviceHistoryAction) {
            showRecordList(event.bean, event.list)
        }
    }

    /**
     * The bean parameter is not read. A null list reaches setListData as null, and a non-null list
     * is copied with toMutableList.
     */
    private fun showRecordList(bean: EquipRecordBean?, list: List<EquipRecordByBean>?) = with(vb) {
        adapter.setListData(
            list?.toMutableList(),
            dhRefreshLayout,
            dhStateView
        )
    }

    /**
     * The superclass handler runs first, and then the adapter and state view show the failure.
     */
    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(
            vb.dhRefreshLayout,
            vb.dhStateView
        )
    }

    /**
     * Unlike reqFailed, this override does not call the superclass.
     */
    override fun noAnyData() {
        adapter.noAnyData(vb.dhRefreshLayout, vb.dhStateView)
    }


}
