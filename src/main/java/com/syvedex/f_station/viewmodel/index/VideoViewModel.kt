/*
 * Turns repository data and server calls into actions that observers receive through sendAction.
 * One method wraps the repository's fragment list in a VideoFragmentDatasAction. The other reports
 * a playback position through the http DSL and emits HistorySuccessAction(true) from its success
 * branch.
 */
package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.VideoHistoryAction
import unnamed.VideoHistoryAction.HistorySuccessAction
import unnamed.VideoHistoryAction.VideoFragmentDatasAction
import unnamed.VideoPlayRepository

/**
 * 播放和记录视频的viewmodel
 */
class VideoViewModel: FSViewModel<VideoPlayRepository,VideoHistoryAction>() {

    /**
     * 发射当前的页面状态出来
     */
    fun emitCurrentState() {
        // buildFragments is called again on every emit, so each call publishes the model's current
        // data.
        sendAction(VideoFragmentDatasAction(getModel().buildFragments()))
    }

    /**
     * 添加视频历史记录 [videoId] 视频id [duration] 视频当前的播放时间
     */
    fun addVideoHistory(videoId:String,duration: String){
        http<String> {
            loading { noDialogHttpLoader() }
            request { getModel().reportVideoDuration(videoId,duration).waitFS() }
            success {
                L.i("视频历史记录添加成功！")
                // This code sends an action only from success, so observers hear nothing from it
                // for a failed report.
                sendAction(HistorySuccessAction(true))
            }
        }
    }
}
