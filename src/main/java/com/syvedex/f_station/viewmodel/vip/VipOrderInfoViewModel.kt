/*
 * Fetches one order's details through VipApi and passes the response to the view as an
 * OrderInfoAction.
 */
package com.syvedex.f_station.viewmodel.vip

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.VipAction
import unnamed.VipAction.OrderInfoAction
import unnamed.VipApi

class VipOrderInfoViewModel:FSViewModel<VipApi, VipAction>() {

    fun getInfo(orderId: String?) {
        // An id that fails the isNull check shows a network error toast and returns before any
        // request is made. The !! below depends on this early return.
        if (orderId.isNull()){
            showToast(R.string.netWorkError1)
            return
        }
        http{
            request{
                getModel().getOrderInfo(orderId!!).waitFS()
            }
            success {
                sendAction(OrderInfoAction(it))
            }
        }
    }

}
