/*
 * Loads the staff list through the http DSL with the no-dialog loader. It then either shows the
 * empty state or sends the list as StaffAction.ListAction.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.StaffAction
import unnamed.StationApi

class PeopleViewModel : FSViewModel<StationApi, StaffAction>() {

    fun getStaffList() {
        // The type argument fixes both the request result and the success value it as a list of
        // StaffItemBean.
        http<List<StaffItemBean>> {

            loading {
                noDialogHttpLoader()
            }

            request {
                getModel().getStaffList().waitFS()
            }

            success {
                // A null or empty list sends no ListAction; the empty state is shown instead.
                if (it.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    sendAction(StaffAction.ListAction(list = it))
                }
            }
        }
    }
}
