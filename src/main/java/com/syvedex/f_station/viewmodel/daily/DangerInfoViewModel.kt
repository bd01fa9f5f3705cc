/*
 * Fetches one danger's detail and cancels a danger by id through the DangerApi model. When the id
 * is missing, each method shows a toast and makes no request. A successful response is passed to
 * the screen as a DangerAction.
 */
package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DangerInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.DangerAction
import unnamed.DangerApi

class DangerInfoViewModel : FSViewModel<DangerApi, DangerAction>() {

    fun getInfoData(id: String?) {
        if (id.isNull()) {
            showToast(R.string.netWorkError1)
            return
        }
        http<DangerInfoBean> {
            request {
                // The isNull guard above returns early for a missing id, so the non-null assertion
                // is reached only with an id.
                getModel().getDangerDetail(id!!).waitFS()
            }
            success {
                sendAction(DangerAction.InfoAction(it))
            }
        }
    }

    fun report(id: String?) {
        if (id.isNull()) {
            showToast(R.string.netWorkError1)
            return
        }
        http<Any> {
            request {
                getModel().cancelDanger(id!!).waitFS()
            }
            success {
                // The flag is always true, because only a successful cancel reaches this block.
                sendAction(DangerAction.ReportSuccessAction(true))
            }
        }
    }
}
