/*
 * Fetches a training video's details and its collect state through the model and posts each result
 * as a VideoDetailAction through sendAction. Every public method runs one http block: a request
 * that awaits a model call with waitFS, then a success handler that posts an action. videoCollect
 * calls getVideoCollectState from its finally block, so a fresh state query follows each collect
 * attempt.
 */
package com.syvedex.f_station.viewmodel.train

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.TrainVideoInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.finally
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.TrainDetailModel
import unnamed.VideoDetailAction

class TrainDetailViewModel : FSViewModel<TrainDetailModel, VideoDetailAction>() {

    private fun VideoDetailAction.postState() {
        sendAction(this)
    }

    private fun onLoadFailed() {
        this.showLoading()
    }

    fun getVideoCollectState(id: String) {
        http<Boolean> {
            loading {
                noDialogHttpLoader()
            }

            request {
                getModel().isCollectVideo(id).waitFS()
            }

            // A null result is posted as not collected (false).
            success { isCollect ->
                VideoDetailAction.CollectStateAction(isCollect ?: false).postState()
            }

        }
    }

    fun videoCollect(id: String) {
        http<Any> {
            request {
                getModel().collectVideo(id).waitFS()
            }

            success {
                VideoDetailAction.CollectCallAction(true).postState()
            }

            finally {
                // The follow-up query posts a CollectStateAction after the collect call, in
                // addition to the CollectCallAction from success.
                getVideoCollectState(id)
            }
        }
    }

    fun videoInfo(videoId: String?, index: Int) {
        // The !! on the request below relies on this check returning early.
        if (videoId.isNull()) {
            showToast(R.string.netWorkError1)
            return
        }

        http<TrainVideoInfoBean> {
            request {
                getModel().playVideo(videoId!!).waitFS()
            }

            // A null bean, or one with an empty id, posts nothing and goes to onLoadFailed. Index
            // 0 or -1 posts DetailAction, and index 3 posts DetailItemAction.
            success { bean ->
                if (bean != null && bean.id.isNotEmpty()) {
                    // index <= 0 loads the main detail, otherwise a list item
                    if (index <= 0) {
                        VideoDetailAction.DetailAction(bean).postState()
                    } else {
                        VideoDetailAction.DetailItemAction(bean).postState()
                    }
                } else {
                    debugToast("id is null...")
                    L.e("id is null...")
                    onLoadFailed()
                }
            }
        }
    }
}
