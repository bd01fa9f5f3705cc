/*
 * Loads the detail of one news item by id. A missing id shows the netWorkError1 toast and stops.
 * Otherwise getNewsInfo runs through waitFS in the http DSL, and a successful result is emitted
 * via emitBase, wrapped by getSthSuccessAction.
 */
package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.NewsInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import unnamed.NewsApi
import com.syvedex.fs_lib.http.waitFS

class NewsInfoViewModel : FSViewModel<NewsApi,Any>() {

    fun loadNewsInfo(id:String?){
        if(id.isNull()){
            showToast(R.string.netWorkError1)
            return
        }
        http<NewsInfoBean> {
            // The !! depends on the isNull guard above having already returned for a missing id.
            request { getModel().getNewsInfo(id!!).waitFS() }
            success {
                emitBase(getSthSuccessAction(it))
            }
        }
    }
}
