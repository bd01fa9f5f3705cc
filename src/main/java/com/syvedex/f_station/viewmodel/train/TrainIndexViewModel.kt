/*
 * Gives the tab screen its fragments and titles from the model, and reports a closed video's id
 * and watch duration through the model's close request. The view is signalled once that request
 * succeeds.
 */
package com.syvedex.f_station.viewmodel.train

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.TabAction
import unnamed.TrainModel

class TrainIndexViewModel : FSViewModel<TrainModel, TabAction>() {

    fun postVideoSummary() {
        // Fragments and titles come from two separate model calls but travel together in one
        // action.
        sendAction(TabAction.FragmentsAction(getModel().fragmentList(), getModel().fragmentTitles()))
    }

    fun videoClose(videoId: String, duration: String) {
        http<String> {
            loading { noDialogHttpLoader() }
            request { getModel().videoCloseCall(videoId, duration).waitFS() }
            // Only success is handled, and the action it sends always carries true.
            success {
                L.i("视频历史记录添加成功！")
                sendAction(TabAction.HistorySuccessAction(true))
            }
        }
    }
}
