/*
 * Loads the full vehicle list through the StationApi model, with noDialogHttpLoader() as its
 * loading step. It then either sends the list to the view as CarListAction.ListLoaded or shows the
 * empty state.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.bean.VehicleItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.CarListAction
import unnamed.StationApi

class CarListViewModel : FSViewModel<StationApi, CarListAction>() {

    /**
     * Nothing is returned; on success the result reaches the view through sendAction or
     * showEmpty().
     */
    fun getCarList() {
        http<List<VehicleItemBean>> {
            loading { noDialogHttpLoader() }
            request { getModel().getVehicleList().waitFS() }
            success { result ->
                if (result.isNullOrEmpty())
                    // A null or empty list shows the empty state, so ListLoaded is never sent with an
                    // empty list.
                    showEmpty()
                else
                    sendAction(CarListAction.ListLoaded(result))
            }
        }
    }

}
