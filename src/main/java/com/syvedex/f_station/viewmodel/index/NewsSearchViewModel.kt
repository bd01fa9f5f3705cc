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
import unnamed.NewsSearchEvent
import unnamed.SearchHistoryRepository

class NewsSearchViewModel:FSViewModel<SearchHistoryRepository,NewsSearchEvent>() {

    fun clearSearch(){
        val p = getModel().clearAll()
        // Sent whatever clearAll returned; that result is only logged.
        sendAction(NewsSearchEvent.ClearAll(true))
        L.i("NewsSearchViewModel.clearAll --->>> $p")
    }

    fun showHistory(){
        sendAction(NewsSearchEvent.ShowHistory(getModel().getHistory()))
    }

    /**
     * 只能用于搜索列表分页
     */
    fun searchNews(keyStr:String,pageNo:Int,state:Int){
        http(this){
            loading { noDialogHttpLoader() }
            request { getModel().getSearchCall(keyStr,pageNo).waitFS() }
            success {
                // Saved on every successful response, before the records are checked, so a search
                // with no hits still enters history.
                saveKeyword(keyStr)
                val items = it?.records
                // state 1 is a refresh and other values load more; empty results call showLoading
                // or showEmpty.
                if(state == 1){
                    if(items.isNullOrEmpty()){
                        showLoading()
                    }else{
                        sendAction(NewsSearchEvent.RefreshSuccess(items))
                    }
                }else{
                    if(items.isNullOrEmpty()){
                        showEmpty()
                    }else{
                        sendAction(NewsSearchEvent.LoadMoreSuccess(items))
                    }
                }
            }
            failed {
                (it as? ApiException)?.let {a->
                    if(3000 == a.errorCode){
                        sendAction(NewsSearchEvent.LoginExpired(true))
                    }
                }
            }
        }
    }

    fun saveKeyword(keyStr:String){
        val s = getModel().save(keyStr)
         L.i("NewsSearchViewModel.save --->>> $s")
    }

}
