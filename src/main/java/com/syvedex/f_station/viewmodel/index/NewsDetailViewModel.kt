package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.bean.NewsDetailBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.waitFS
import unnamed.NewsApi
import unnamed.NewsDetailAction

class NewsDetailViewModel : FSViewModel<NewsApi, NewsDetailAction>() {

    /**
     * Each call fetches by id again and posts the result as a Detail action, with no caching
     * between calls.
     */
    fun loadNewsDetail(id: String) {

        http<NewsDetailBean> {

            request { getModel().getNewsDetail(id).waitFS() }

            success {

                sendAction(NewsDetailAction.Detail(it))

            }

        }

    }

}
