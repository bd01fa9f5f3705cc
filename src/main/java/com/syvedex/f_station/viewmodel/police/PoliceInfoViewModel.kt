/*
 * Loads one police record by id through PoliceRepository and sends the result to observers as a
 * PoliceAction.InfoAction.
 */
package com.syvedex.f_station.viewmodel.police

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.PoliceAction
import unnamed.PoliceRepository

class PoliceInfoViewModel : FSViewModel<PoliceRepository, PoliceAction>() {

    fun info(id: String?) {
        // When isNull reports the id, only a toast is shown and no request is made; otherwise the
        // id is passed on with the non-null assertion.
        if (id.isNull()) showToast(R.string.netWorkError1) else {
            http {
                request { getModel().getPoliceInfo(id!!).waitFS() }
                success { sendAction(PoliceAction.InfoAction(it)) }
            }
        }
    }
}
