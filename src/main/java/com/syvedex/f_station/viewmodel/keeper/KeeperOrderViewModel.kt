/*
 * Turns keeper-order operations into model requests and reports each outcome to the view as a
 * KeeperAction. Four of its five methods wrap one model call in the http DSL, wait on it with
 * waitFS, then send an action from the success branch; only autoCancel also reports failure, and
 * only getList picks a loader or shows the empty state.
 */
package com.syvedex.f_station.viewmodel.keeper

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.failed
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperAction
import unnamed.KeeperModel
import unnamed.splitCommaList
import com.syvedex.f_station.bean.KeeperOrderBean

class KeeperOrderViewModel : FSViewModel<KeeperModel, KeeperAction>() {

    /**
     * Sends AutoCancelAction true when the pay config request succeeds and false when it fails, so
     * the view always gets an answer.
     */
    fun autoCancel() {
        http {
            request {
                getModel().getPayConfig().waitFS()
            }
            success {
                sendAction(KeeperAction.AutoCancelAction(true))
            }
            failed {
                sendAction(KeeperAction.AutoCancelAction(false))
            }
        }
    }

    /**
     * Calls the model's confirmOrder; success sends CancelAction with -1 rather than a list
     * position, and failure sends nothing.
     */
    fun cancelOrder(id: String) {
        http {
            request {
                getModel().confirmOrder(id).waitFS()
            }
            success {
                sendAction(KeeperAction.CancelAction(-1))
            }
        }
    }

    /**
     * Calls the model's cancelOrder and sends the caller's position back in DeleteAction, so the
     * view can remove that row.
     */
    fun deleteOrder(id: String, position: Int) {
        http {
            request {
                getModel().cancelOrder(id).waitFS()
            }
            success {
                sendAction(KeeperAction.DeleteAction(position))
            }
        }
    }

    fun startDownload(s: String?) {
        // Splits the comma-separated string into a list before downloading; the callback's result
        // is copied into a mutable list for DownloadFileAction.
        startDownloadFiles(s.splitCommaList()) {
            sendAction(KeeperAction.DownloadFileAction(it.toMutableList()))
        }
    }

    fun getList(showDialog: Boolean, type: Int) {
        http<List<KeeperOrderBean>> {
            loading {
                // showDialog chooses between a dialog-showing HttpLoader and one without a dialog.
                if (showDialog) HttpLoader() else noDialogHttpLoader()
            }
            request {
                getModel().getKeeperOrders(type).waitFS()
            }
            success {
                // A null or empty result sends no ListAction; the view shows its empty state.
                if (it.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    sendAction(KeeperAction.ListAction(it.toMutableList()))
                }
            }
        }
    }

}
