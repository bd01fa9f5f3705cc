/*
 * Checks a task-result form and submits it. publishSubmitState emits an enabled or disabled view
 * state, depending on whether the text and pictures are filled in. uploadThenSubmit turns the
 * pictures into files and uploads them, then hands the returned ids to submit. submit posts the
 * result without a loading dialog, sends a FireAction on success and dismisses the dialog at the
 * end.
 */
package com.syvedex.f_station.viewmodel.keeper2

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.dsl.finally_
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.FireAction
import unnamed.KeeperRepository
import unnamed.toPicFiles
import unnamed.toStringArray

class KeeperTaskSubViewModel :
    FSViewModel<KeeperRepository, FireAction>() {

    /**
     * 检测填写
     */
    fun publishSubmitState(resultStr: String, list: List<PicInfoBean>?) {
        // The state is true only when resultStr passes the isNull check and the picture list is
        // non-null and non-empty. For example, filled-in text with zero pictures still emits
        // false.
        if (resultStr.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        if (list == null || list.isEmpty()) {
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(true))
    }

    /**
     * 上传文件-》提交结果
     */
    fun submit(
        taskId: String,
        resultStr: String,
        list: Array<String>,
        isChecked: Boolean
    ) {
        http<Any> {
            loading {
                noDialogHttpLoader()//不需要弹窗
            }
            request {
                getModel().submitTaskResult(
                    taskId,
                    resultStr,
                    list,
                    isChecked
                ).waitFS()
            }
            success {
                // The same isChecked flag sent to the server is forwarded in the action, so
                // observers see the submitted value.
                sendAction(FireAction.TaskSubtAction(isChecked))
            }
            finally_ {
                // This sits in finally_ rather than success, so the dismissal is not tied to the
                // success branch.
                emitBase(dismissDialogAction)
            }
        }
    }

    /**
     * 管家任务提交
     */
    fun uploadThenSubmit(
        taskId: String,
        resultStr: String,
        list: List<PicInfoBean>?,
        isChecked: Boolean
    ) {
        val tPicFileList = list.toPicFiles()
        // The completion block chains into submit with the uploaded ids, so the result is posted
        // only after the upload calls it.
        this.startUploadFile(
            tPicFileList.toMutableList(),
            getModel(),
            saveFlag = "1",
            uploadListenerInUI = false,
            successBlockInUI = false
        ) {
            // it is the list of uploaded file ids
            submit(
                taskId,
                resultStr,
                it.toStringArray(),
                isChecked
            )
        }
    }
}
