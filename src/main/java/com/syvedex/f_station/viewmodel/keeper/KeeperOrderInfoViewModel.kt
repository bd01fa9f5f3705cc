/*
 * Turns order-info screen requests into model HTTP calls and reports results as PayOrderAction
 * values through sendAction. Each method starts one request with the http DSL, waits on it with
 * waitFS, and emits the matching action on success. Only autoCancel also emits on failure. The
 * class holds no fields of its own.
 */
package com.syvedex.f_station.viewmodel.keeper

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.failed
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.KeeperModel
import unnamed.PayOrderAction
import unnamed.splitCommaList

class KeeperOrderInfoViewModel : FSViewModel<KeeperModel, PayOrderAction>() {

    fun getKeeperInfoData(id: String) {
        http {
            request { getModel().getKeeperOrderInfo(id).waitFS() }

            success { resp ->
                sendAction(PayOrderAction.OrderInfoAction(resp))
            }
        }
    }

    fun getKeeperVipInfoData(id: String) {
        L.i("KeeperOrderInfoViewModel.getKeeperVipInfoData --->>> id=$id")
        http {
            request { getModel().getVipOrderInfo(id).waitFS() }

            success { resp ->
                sendAction(PayOrderAction.VipOrderInfoAction(resp))
            }
        }
    }

    fun cancelOrder(id: String?) {
        // A null id returns before any request is made, so the id!! assertions below cannot throw.
        if (id.isNull()) return
        http {
            request { getModel().confirmOrder(id!!).waitFS() }

            success { resp ->
                sendAction(PayOrderAction.CancelAction(id!!))
            }
        }
    }

    fun deleteOrder(id: String?) {
        if (id.isNull()) return
        http {
            request { getModel().cancelOrder(id!!).waitFS() }

            success { resp ->
                sendAction(PayOrderAction.DeleteAction(id!!))
            }
        }
    }

    fun downloadFiles(files: String?) {
        // The comma-separated files string is split into a list, and the value passed to the
        // download callback is forwarded as a DownloadFileAction.
        startDownloadFiles(files.splitCommaList()) {
            sendAction(PayOrderAction.DownloadFileAction(it))
        }
    }

    fun autoCancel() {
        http {
            request { getModel().getPayConfig().waitFS() }

            // The pay config response is ignored here; only whether the request succeeded or
            // failed decides the true or false flag.
            success {
                sendAction(PayOrderAction.AutoCancelAction(true))
            }

            failed {
                sendAction(PayOrderAction.AutoCancelAction(false))
            }
        }
    }

}
