package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.NewsApi
import unnamed.NewsEvent

/**
 * 用于列表显示的ViewModel，包括下拉和上滑分页的逻辑
 */
class NewsItemViewModel:FSViewModel<NewsApi, NewsEvent>(){
    /**
     * state 1 is a refresh and any other value is a load-more, emitting RefreshSuccess or
     * LoadMoreSuccess.
     */
    fun loadNewsList(id:String,pageNo:Int,state:Int){
        http(this){
            loading{ noDialogHttpLoader(state) }
            request { getModel().getNewsPage(pageNo,id).waitFS() }
            success {
                val items = it?.records
                if(state == 1){
                    // Null and empty records both count as no data: a refresh calls showLoading, a
                    // load-more calls showEmpty.
                    if(items.isNullOrEmpty()){
                        showLoading()
                    }else{
                        sendAction(NewsEvent.RefreshSuccess(items))
                    }
                }else{
                    if(items.isNullOrEmpty()){
                        showEmpty()
                    }else{
                        sendAction(NewsEvent.LoadMoreSuccess(items))
                    }
                }
            }
        }
    }

}
