/*
 * Drives a fire-alarm handling form. getKeyValues loads the alarm and handling option lists and
 * hands both to the view in one FireKeyValueAction, or shows a toast and exits when either list is
 * null or empty. updateSubmitState enables submitting only when an alarm choice, a handling choice
 * and safety pictures are all present. uploadAndSubmit uploads the pictures first and then calls
 * submit with the result. submit joins the handling codes, posts the report, sends
 * TaskSubtAction(true) on success and dismisses the dialog in its finally_ block.
 */
package com.syvedex.f_station.viewmodel.keeper2

import unnamed.toPicFiles
import unnamed.toStringArray
import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.dsl.finally_
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.http2
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.request2
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.UI
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.FireAction
import unnamed.KeeperRepository

class KeeperTaskSubFireViewModel : FSViewModel<KeeperRepository, FireAction>() {
    /**
     * Each failed check emits a disabled state and returns early, so true is emitted only when all
     * three inputs pass; an empty picture list counts as missing.
     */
    fun updateSubmitState(alarm: KeyValueBean?, dispose: KeyValueBean?, safety: List<PicInfoBean>?) {
        if (alarm == null) {
            emitBase(getViewStateAction(false))
            return
        }
        if (dispose==null) {
            emitBase(getViewStateAction(false))
            return
        }
        if (safety.isNullOrEmpty()) {
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(true))
    }

    fun getKeyValues() {
        http2 {
            request2 {
                // The alarm list is requested before the handling list, each awaited with waitFS.
                val dataAlarm = getModel().getKeyValueList("alarm_situation").waitFS()
                val dataDispose = getModel().getKeyValueList("handling_situation").waitFS()
                // A null data field becomes a null list, which the UI block treats the same as an
                // empty one.
                val alarm = dataAlarm.data as List<KeyValueBean>?
                val dispose = dataDispose.data as List<KeyValueBean>?

                UI {
                    //判断响应数据
                    if (alarm.isNullOrEmpty()) {
                        showToast("暂未获取的数据，请稍后再试！")
                        emitBase(exitAction)
                        return@UI
                    }
                    if (dispose.isNullOrEmpty()) {
                        showToast("暂未获取的数据，请稍后再试！")
                        emitBase(exitAction)
                        return@UI
                    }
                    // Reached only when both lists have at least one item.
                    sendAction(FireAction.FireKeyValueAction(alarm, dispose))
                }
            }
        }
    }

    fun submit(
        taskId: String, alarmData: KeyValueBean?, d: List<KeyValueBean>?,
        pics: Array<String>, otherStr: String
    ) {
        //数据处理
        var ids:StringBuilder = StringBuilder()
        // A null list leaves ids empty, so an empty string is sent. Codes A and B become "A,B,"
        // and then "A,B".
        if (d!=null){
            for (i in d.indices) {
                ids.append(d[i].code).append(",")
            }
        }
        // drop the trailing comma
        if (ids.isNotEmpty()) {
            ids.deleteCharAt(ids.length-1)
        }

        http<Any> {
            loading {
                noDialogHttpLoader()
            }
            request {
                // With no alarm choice, an empty string is sent as the code.
                val code = alarmData?.code ?: ""
                getModel().submitAlarmHandle(taskId,
                    code,ids.toString(),otherStr,pics).waitFS()
            }
            success {
                sendAction(FireAction.TaskSubtAction(true))
            }
            finally_ {
                emitBase(dismissDialogAction)
            }
        }
    }

    fun uploadAndSubmit(
        taskId: String, alarmData: KeyValueBean?, handlingData: List<KeyValueBean>?, safety: List<PicInfoBean>?,
        otherStr: String
    ) {
        val files = safety.toPicFiles()
        // Submitting happens only in this callback, whose upload result is converted with
        // toStringArray into submit's pics.
        startUploadFile(files.toMutableList(), getModel(), saveFlag = "1") {
            submit(taskId, alarmData, handlingData, it.toStringArray(), otherStr)
        }
    }

}
