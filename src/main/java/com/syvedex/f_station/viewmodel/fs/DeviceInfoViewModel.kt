/*
 * Fetches the equipment info for one device id and forwards the result to the view as a
 * DeviceInfoAction. Unlike the history view model, it sets no loading block and has no empty-state
 * branch.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.EquipInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.DeviceAction
import unnamed.StationApi

class DeviceInfoViewModel : FSViewModel<StationApi, DeviceAction>() {

    /**
     * A null id is logged and toasted, and no request is made.
     */
    fun loadInfo(id: String?) {
        if (id.isNull()) {
            L.e("id is Null")
            showToast(R.string.netWorkError1)
            return
        }
        http<EquipInfoBean> {
            request {
                getModel().getEquipInfo(id!!).waitFS()
            }
            success {
                sendAction(DeviceAction.DeviceInfoAction(it))
            }
        }
    }

}
