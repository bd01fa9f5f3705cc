/*
 * Fetches one device's inspection detail by id and sends it as InfoAction.Success. A missing id
 * shows a network-error toast and makes no request.
 */
package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.DeviceApi
import unnamed.InfoAction

class DCarInfoViewModel : FSViewModel<DeviceApi, InfoAction>() {

    /**
     * 获取设备安检信息
     */
    fun getInfoData(id: String?) {
        if (id.isNull()) {
            showToast(R.string.netWorkError1)
        } else {
            http {
                request {
                    getModel().getDeviceInfoDetail(id!!).waitFS()
                }
                // Only a successful request sends an action, since no failure handler is set in
                // this block.
                success {
                    sendAction(InfoAction.Success(it))
                }
            }
        }
    }
}
