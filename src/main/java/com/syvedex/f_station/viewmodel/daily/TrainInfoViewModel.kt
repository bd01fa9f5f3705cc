package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DDeviceInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.DeviceApi
import unnamed.InfoAction

class TrainInfoViewModel : FSViewModel<DeviceApi, InfoAction>() {


    /**
     * A null id is rejected with a toast and no request is made, so no Success action is sent
     * for it.
     */
    fun getInfoData(id: String?) {
        if (id.isNull()) {
            showToast(R.string.netWorkError1)
            return
        }
        http<DDeviceInfoBean> {
            request {

                // The id!! depends on the isNull guard above having returned for a null id.
                getModel().getDeviceStatus(id!!).waitFS()
            }
            success {
                sendAction(InfoAction.Success(it))
            }
        }
    }


}
