package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.NewsApi
import unnamed.NewsActions
import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.fs_lib.http.PageBean

/**
 * 用于列表显示的ViewModel，包括下拉和上滑分页的逻辑
 */
class NewsItemViewModel:FSViewModel<NewsApi, NewsActions>(){
    /**
     * state 1 is a refresh and any other value is a load-more, emitting NewsRefreshSuccess or
     * NewsLoadMoreSuccess.
     */
    fun loadNewsList(id:String,pageNo:Int,state:Int){
        http<PageBean<NewsItemBean2>> {
            loading{ noDialogHttpLoader(state) }
            request { getModel().getNewsPage(pageNo,id).waitFS() }
            success {
                val items = it?.records
                if(state == 1){
                    // Null and empty records both count as no data: a refresh shows the empty page,
                    // a load-more ends the list.
                    if(items.isNullOrEmpty()){
                        showEmpty()
                    }else{
                        sendAction(NewsActions.NewsRefreshSuccess(items.toMutableList()))
                    }
                }else{
                    if(items.isNullOrEmpty()){
                        showLoading()
                    }else{
                        sendAction(NewsActions.NewsLoadMoreSuccess(items.toMutableList()))
                    }
                }
            }
        }
    }

}
