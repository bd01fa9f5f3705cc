/*
 * Fetches a device's equipment records by id and forwards them to the view as a
 * DeviceHistoryAction, or shows the empty state when there are none. loadRecords passes through
 * the http DSL's loading, request and success blocks in turn, and results leave only through
 * sendAction or showEmpty.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.EquipRecordBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.DeviceAction
import unnamed.StationApi

class DeviceHistoryViewModel : FSViewModel<StationApi, DeviceAction>() {

    /**
     * A null id is rejected before any request: it logs, shows the netWorkError1 toast and
     * returns, so no loading or request starts.
     */
    fun loadRecords(id: String?) {
        if (id.isNull()) {
            L.e("id is Null")
            showToast(R.string.netWorkError1)
            return
        }
        http<EquipRecordBean> {
            loading {
                noDialogHttpLoader()
            }
            request {
                getModel().getEquipRecord(id!!).waitFS()
            }
            success {
                val equipRecordList = it?.equipRecordList
                // A null response or a missing or empty list shows the empty state; only a
                // non-empty list reaches the view.
                if (equipRecordList.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    // The action carries both the whole bean and the list taken from it.
                    sendAction(DeviceAction.DeviceHistoryAction(it, equipRecordList))
                }
            }
        }
    }

}
