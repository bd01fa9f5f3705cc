/*
 * Fetches one staff member's details by id through the http DSL and sends the result as
 * StaffAction.InfoAction.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.StaffAction
import unnamed.StationApi

class PeopleInfoViewModel : FSViewModel<StationApi, StaffAction>() {

    fun getInfoData(id: String?) {

        // A null id is logged and reported with the network-error toast, and the method returns
        // before any request is built; the later id!! depends on this early return.
        if (id.isNull()) {
            L.e("id is Null")
            showToast(R.string.netWorkError1)
            return
        }

        http {


            request {
                getModel().getStaffInfo(id!!).waitFS()
            }

            success {
                sendAction(StaffAction.InfoAction(it))
            }

        }


    }


}
