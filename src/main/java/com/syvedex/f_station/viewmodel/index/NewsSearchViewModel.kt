/*
 * Drives news search and its keyword history through SearchHistoryRepository. clearSearch and
 * showHistory send Empty or History actions straight after calling the repository. searchNews
 * pages results through the http DSL. A successful search first records its keyword, then sends
 * SetList or AddList, and empty pages fall back to showEmpty or showLoading.
 */
package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.failed
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.ApiException
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.fs_lib.http.PageBean
import unnamed.SearchAction
import unnamed.SearchHistoryRepository

class NewsSearchViewModel:FSViewModel<SearchHistoryRepository,SearchAction>() {

    fun clearSearch(){
        val p = getModel().clearHistory()
        // Sent whatever clearHistory returned; that result is only logged.
        sendAction(SearchAction.Empty)
        L.i("NewsSearchViewModel.clearAll --->>> $p")
    }

    fun showHistory(){
        sendAction(SearchAction.History(getModel().getHistory()))
    }

    /**
     * 只能用于搜索列表分页
     */
    fun searchNews(keyStr:String,pageNo:Int,state:Int){
        http<PageBean<NewsItemBean2>> {
            loading { noDialogHttpLoader(state) }
            request { getModel().searchNews(keyStr,pageNo).waitFS() }
            success {
                // This runs on every successful page, so addHistory is called again with the same
                // keyword each time a further page of the search loads.
                saveKeyword(keyStr)
                val items = it?.records
                // state 1 is a refresh and other values load more; empty results show the empty
                // page or end the list.
                if(state == 1){
                    if(items.isNullOrEmpty()){
                        showEmpty()
                    }else{
                        sendAction(SearchAction.SetList(items.toMutableList()))
                    }
                }else{
                    if(items.isNullOrEmpty()){
                        showLoading()
                    }else{
                        sendAction(SearchAction.AddList(items.toMutableList()))
                    }
                }
            }
            // Only an ApiException with errorCode 3000 sends Failed; any other failure sends no
            // action from this block.
            failed {
                (it as? ApiException)?.let {a->
                    if(3000 == a.errorCode){
                        sendAction(SearchAction.Failed)
                    }
                }
            }
        }
    }

    /**
     * Logs whatever addHistory returns; searchNews also calls this after each successful page.
     */
    fun saveKeyword(keyStr:String){
        val s = getModel().addHistory(keyStr)
         L.i("NewsSearchViewModel.save --->>> $s")
    }

}
