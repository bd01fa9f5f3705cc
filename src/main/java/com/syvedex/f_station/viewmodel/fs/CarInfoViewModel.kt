/*
 * Fetches one vehicle's details by id through the StationApi model and sends the VehicleInfoBean
 * to the view as CarInfoAction.Info. A missing id is turned away before any request is made, with
 * an error log and a network-error toast.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VehicleInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.CarInfoAction
import unnamed.StationApi

class CarInfoViewModel : FSViewModel<StationApi, CarInfoAction>() {

    fun getInfoData(id: String?) {
        if (id.isNull()) {
            L.e("carId is Null")
            showToast(R.string.netWorkError1)
            return
        }
        http<VehicleInfoBean> {
            // The !! depends on the isNull() guard above having returned when id is null.
            request { getModel().getVehicleInfo(id!!).waitFS() }
            success { result -> sendAction(CarInfoAction.Info(result)) }
        }
    }
}
