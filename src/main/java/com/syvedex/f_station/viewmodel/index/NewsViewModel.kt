package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.f_station.bean.NewsTagBean
import unnamed.NewsActions
import unnamed.NewsApi

class NewsViewModel : FSViewModel<NewsApi, NewsActions>() {
    fun getNewsTags() {
        http<List<NewsTagBean>> {
            request {
                getModel().getNewsTags().waitFS()
            }
            success {
                // No tags: fall back to the base view model's state instead of building fragments
                if (it.isNullOrEmpty()) {
                    showLoading()
                } else {
                    // getTagFragments puts the "all" tag first, so the same list goes out as tags.
                    val tags = it.toMutableList()
                    val tagFragments = getModel().getTagFragments(tags)
                    // Tags and the fragments built from them go out in one action, so a receiver
                    // never gets one without the other.
                    sendAction(NewsActions.NewsFragmentsAction(tags, tagFragments))
                }
            }
        }
    }
}
