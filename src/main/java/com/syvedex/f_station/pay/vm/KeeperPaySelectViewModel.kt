/*
 * Sends payment requests through the FSViewModel http DSL, waiting on each model call with waitFS.
 * Each successful response becomes a PaySelectAction sent to the observer.
 */
package com.syvedex.f_station.pay.vm

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperModel
import unnamed.PaySelectAction

class KeeperPaySelectViewModel : FSViewModel<KeeperModel, PaySelectAction>() {

    fun checkOrderStatus(orderNo: String){
        http {
            request {
                getModel().getPayUrl(orderNo).waitFS()
            }
            success {
                // OrderStatus carries true only when the response equals "success"; any other
                // value, including null, gives false.
                sendAction(PaySelectAction.OrderStatus(it == "success"))
            }
        }
    }

    fun getPayData(orderNo: String, type: String){
        http {
            request {
                getModel().payVipOrder(orderNo, type).waitFS()
            }
            success {
                // A null result sends no PayData action; the request is reported as failed instead.
                if(null == it){
                    showError()
                    return@success
                }
                // The type argument is sent back with the response, so the action pairs the data
                // with the type that was requested.
                sendAction(PaySelectAction.PayData(it, type))
            }
        }
    }
}
