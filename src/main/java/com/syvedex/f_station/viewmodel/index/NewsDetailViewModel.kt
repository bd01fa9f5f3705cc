package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.bean.NewsDetailBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.waitFS
import unnamed.NewsApi
import unnamed.NewsActions

class NewsDetailViewModel : FSViewModel<NewsApi, NewsActions>() {

    /**
     * Each call fetches by id again and posts the result as a Loaded action, with no caching
     * between calls.
     */
    fun loadNewsDetail(id: String) {

        http<NewsDetailBean> {

            request { getModel().getNewsDetail(id).waitFS() }

            success {

                sendAction(NewsActions.Loaded(it))

            }

        }

    }

}
