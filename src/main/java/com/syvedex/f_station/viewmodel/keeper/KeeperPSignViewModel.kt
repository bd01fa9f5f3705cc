/*
 * Backs the keeper signing screen: it fetches an order's sign info, uploads a signed file and then
 * submits its remote path with an id, and downloads a bean's picture URLs. Each result reaches the
 * view as a SignAction through sendAction. Submission runs inside the upload callback, so it only
 * starts after startUploadFile reports paths.
 */
package com.syvedex.f_station.viewmodel.keeper

import com.syvedex.f_station.bean.KeeperPSignBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.finally_
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import java.io.File
import unnamed.KeeperModel
import unnamed.SignAction
import unnamed.SignAction.FileDownloadAction
import unnamed.SignAction.SignInfoAction
import unnamed.SignAction.SignSubmitAction

class KeeperPSignViewModel : FSViewModel<KeeperModel, SignAction>() {

    fun getKeeperPSign(orderNo: String) {

        http<KeeperPSignBean> {
            request {
                getModel().getKeeperPSign(orderNo).waitFS()
            }

            success {
                sendAction(SignInfoAction(it))
            }
        }
    }

    fun submitData(id: String?, path: String?) {
        // A null id or path stops before any upload, but still emits dismissDialogAction, matching
        // the finally_ block of the normal path.
        if (id.isNull() || path.isNull()) {
            emitBase(dismissDialogAction)
            showToast("操作失败，请稍后再试！")
            return
        }
        val files = arrayListOf<File>()
        files.add(File(path!!))
        startUploadFile(files, getModel()) {
            // the uploaded file's remote path
            val netPath = it.first()
            http<String> {
                loading {
                    noDialogHttpLoader()
                }

                request {
                    // id is non-null here because the guard above returned on null.
                    getModel().downloadAgreement(id!!, netPath).waitFS()
                }

                success {
                    // A null response becomes an empty string.
                    sendAction(SignSubmitAction(it.orEmpty()))
                }

                finally_ {
                    emitBase(dismissDialogAction)
                }
            }
        }
    }

    fun downloadPictures(bean: KeeperPSignBean?) {
        val pics = arrayListOf<String>()
        // A null bean or pictureUrl leaves pics empty, which is still passed to
        // startDownloadFiles.
        bean?.pictureUrl?.forEach {
            pics.add(it)
        }

        startDownloadFiles(pics) {
            sendAction(FileDownloadAction(it))
        }
    }
}
