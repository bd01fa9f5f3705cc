/*
 * Submits the rectification of a danger record. checkSubmitEnabled reports through a view-state
 * action whether time, result and pictures are all present, and uploadAndSubmit uploads the
 * pictures before it sends the result. change gets the uploaded paths, sends ChangeSuccessAction
 * on success and emits dismissDialogAction from finally_.
 */
package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.dsl.finally_
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.waitFS
import unnamed.DangerAction
import unnamed.DangerApi
import unnamed.toPicFiles
import unnamed.toStringArray

class DangerChangeViewModel:FSViewModel<DangerApi, DangerAction>() {

    /**
     * files holds the paths returned by the upload; toStringArray converts them before they go to
     * rectifyDanger.
     */
    private fun change(id: String, updateTime: String, result: String, files: List<String>) {
        http<NullBean> {
            loading { noDialogHttpLoader() }
            request {
                getModel().rectifyDanger(id, updateTime, result, files.toStringArray()).waitFS()
            }
            success {
                sendAction(DangerAction.ChangeSuccessAction())
            }
            // The dismiss action is emitted from finally_ rather than from success, so it does not
            // depend on ChangeSuccessAction.
            finally_ { emitBase(dismissDialogAction) }
        }
    }

    fun checkSubmitEnabled(time: String?, result: String?, list: List<PicInfoBean>?) {
        // Each missing input disables submit and returns, so true is emitted only when time,
        // result and a non-empty list are all present.
        if (time.isNull()) {
            emitBase(getViewStateAction(false))
            return
        } else if (result.isNull()) {
            emitBase(getViewStateAction(false))
            return
        } else if (list.isNullOrEmpty()) {
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(true))
    }


    fun uploadAndSubmit(id: String?, updateTime:String,result: String, list: List<PicInfoBean>?) {
        // With no id a toast is shown and the upload never starts, which keeps the later id!! from
        // meeting null.
        if (id.isNull()) {
            showToast(R.string.netWorkError1)
            return
        }
        // Pictures are uploaded first, and change runs only from the upload callback, with it as
        // the resulting path list.
        startUploadFile(list.toPicFiles().toMutableList(), getModel()) {
            //已有所有图片的网络路径
            change(id!!, updateTime,result, it)
        }
    }
}
