/*
 * Loads banners, a paged video list and video tags through the model, and turns each result into a
 * HomeAction sent to the view. Each method builds the same http block: a loader without a dialog,
 * a model call awaited with waitFS, and a success handler that treats null and empty data alike.
 * Empty tags or an empty replacing page show the empty state, while an empty banner list is only
 * logged and toasted.
 */
package com.syvedex.f_station.viewmodel.train

import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.TrainTagBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.PageBean
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.HomeAction
import unnamed.TrainModel

class TrainHome2ViewModel : FSViewModel<TrainModel, HomeAction>() {

    fun getBanner() {
        http<List<FSBannerBean>> {
            loading { noDialogHttpLoader() }
            request { getModel().bannerCall().waitFS() }
            success {
                // Only a non-empty banner list reaches the view; otherwise nothing is sent, so an
                // earlier banner stays as it was.
                if (it == null || it.isEmpty()) {
                    L.e("banner is null。。。")
                    debugToast("banner is null。。。")
                } else sendAction(HomeAction.BannerAction(it))
            }
        }
    }


    fun getVideoList(pageNo: Int, state: Int, topicId: String, subTopicId: String?) {
        http<PageBean<TrainVideoItemBean>> {
            loading { noDialogHttpLoader() }
            // pageNo goes to the request, but state alone picks replace or append, so a refresh
            // must pass state 1 even when pageNo is the first page.
            request { getModel().videoListCall(pageNo, topicId, subTopicId).waitFS() }
            success {
                // A null page body gives null records, which the checks below treat like an empty
                // page.
                val records = it?.records
                // state 1 replaces the list, any other state appends to it
                if (state == 1) {
                    if (records == null || records.isEmpty()) {
                        showEmpty()
                    } else {
                        sendAction(HomeAction.SetVideoListAction(records))
                    }
                } else {
                    // An empty later page means there is no more data; nothing is appended.
                    if (records == null || records.isEmpty()) {
                        showLoading()
                    } else {
                        sendAction(HomeAction.AddVideoListAction(records))
                    }
                }
            }
        }
    }

    fun getVideoTagList() {
        http<List<TrainTagBean>> {
            loading { noDialogHttpLoader() }
            request { getModel().videoTagListCall().waitFS() }
            success {
                if (it == null || it.isEmpty()) {
                    showEmpty()
                } else sendAction(HomeAction.TagAction(it))
            }
        }
    }

}
