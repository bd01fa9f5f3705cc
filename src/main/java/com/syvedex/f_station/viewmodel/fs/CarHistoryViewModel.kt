/*
 * Loads the vehicle records for one car, optionally bounded by a start and an end date. It then
 * either shows the empty state or publishes the records as a VehicleRecordAction. A missing car id
 * stops the call before any request, with a log entry and a toast.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VehicleRecordItemBean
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
import unnamed.StationApi
import unnamed.VehicleRecordAction

class CarHistoryViewModel : FSViewModel<StationApi, VehicleRecordAction>() {



    /**
     * startDate and endDate go to the API unchanged, null included; only carId is checked.
     */
    fun getListData(carId: String?, startDate: String?, endDate: String?) {
        if (carId.isNull()) {
            L.e("carId is Null")
            showToast(R.string.netWorkError1)
            return
        }
        http<List<VehicleRecordItemBean>> {
            loading {
                noDialogHttpLoader()
            }
            request {
                // carId!! cannot throw here, because the null case has already returned above.
                getModel().getVehicleRecordList(carId!!, startDate, endDate).waitFS()
            }
            success {
                // A null or empty result shows the empty state instead, so CHAListAction
                // always carries at least one record.
                if (it.isNullOrEmpty()){
                    showEmpty()
                }else{
                    sendAction(VehicleRecordAction.CHAListAction(it))
                }
            }
        }
    }



}
