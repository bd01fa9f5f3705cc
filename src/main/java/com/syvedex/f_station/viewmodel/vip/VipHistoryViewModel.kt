/*
 * Loads a page of VIP history records through VipApi and turns the result into actions: state 1
 * replaces the shown list, and any other state appends to it. The same state value also picks the
 * loader via noDialogHttpLoader.
 */
package com.syvedex.f_station.viewmodel.vip

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.VipAction
import unnamed.VipAction.AddHistoryActioin
import unnamed.VipAction.SetHistoryActioin
import unnamed.VipApi

class VipHistoryViewModel:FSViewModel<VipApi, VipAction>() {

    fun getList(pageNo:Int, state: Int) {
        http {
            loading {
                noDialogHttpLoader(state)
            }
            request {
                getModel().getHistory(pageNo).waitFS()
            }
            success {
                val list = it?.records
                // A null or empty first page shows the empty view instead of sending an empty
                // list.
                if (state == 1) {
                    if (list == null || list.isEmpty()) {
                        showEmpty()
                    } else {
                        sendAction(SetHistoryActioin(list))
                    }
                }
                else {
                    // On a later page, no records means nothing is appended, and showLoading is
                    // called instead.
                    if (list == null || list.isEmpty()) {
                        showLoading()
                    } else {
                        sendAction(AddHistoryActioin(list))
                    }
                }
            }
        }
    }
}
