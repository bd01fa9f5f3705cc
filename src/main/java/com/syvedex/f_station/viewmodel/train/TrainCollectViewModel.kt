/*
 * Fetches pages of records and deletes entries through the model, turning results into list
 * actions or view states. In getList, state 1 replaces the list or shows the empty view. Any other
 * state appends to the list or calls showLoading.
 */
package com.syvedex.f_station.viewmodel.train

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.TrainCollectModel
import unnamed.TrainListAction

class TrainCollectViewModel : FSViewModel<TrainCollectModel, TrainListAction>() {

    /**
     * 获取列表
     */
    fun getList(state: Int, pageNo: Int) {
        http {
            // The same state value also goes to noDialogHttpLoader, so the loading style follows
            // the request kind.
            loading { noDialogHttpLoader(state) }
            request { getModel().requestList(pageNo).waitFS() }
            success {
                // The response itself may be null, which leaves list null; the isNullOrEmpty
                // checks below handle this.
                val list = it?.records
                when (state) {
                    1 -> {
                        when {
                            list.isNullOrEmpty() -> showEmpty()
                            else -> sendAction(TrainListAction.TrainSetListAction(list))
                        }
                    }
                    else -> when {
                        // On later pages an empty result calls showLoading and adds nothing.
                        list.isNullOrEmpty() -> showLoading()
                        else -> sendAction(TrainListAction.TrainAddListAction(list))
                    }
                }
            }
        }
    }

    /**
     * 删除收藏
     */
    fun deleteCollect(ids: Array<String>?) {
        // A null or empty id array shows a toast and sends no request.
        if (ids.isNullOrEmpty())
            return showToast(R.string.netWorkError1)
        http {
            request { getModel().requestDelete(ids).waitFS() }
            success { sendAction(TrainListAction.TrainDeleteAction(true)) }
        }
    }

}
