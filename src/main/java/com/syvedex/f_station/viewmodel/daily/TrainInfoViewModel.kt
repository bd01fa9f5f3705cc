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
import unnamed.TrainInfoAction

class TrainInfoViewModel : FSViewModel<DeviceApi, TrainInfoAction>() {


    /**
     * A null id is rejected with a toast and no request is made, so no DeviceInfo state is posted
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
                model.getDeviceStatus(id!!).waitFS()
            }
            success {
                postState(TrainInfoAction.DeviceInfo(it))
            }
        }
    }


}
