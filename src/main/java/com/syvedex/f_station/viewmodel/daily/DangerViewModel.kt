/*
 * Loads pages of danger items and deletes single dangers through the DangerApi model. Each
 * successful response becomes a DangerAction for the screen, or a call to showEmpty or
 * showLoading.
 */
package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.PageBean
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.f_station.bean.DangerItemBean
import unnamed.DangerAction
import unnamed.DangerApi

class DangerViewModel : FSViewModel<DangerApi, DangerAction>() {

    /**
     * The position is not sent to the server; it comes back in DeleteSuccessAction to identify the
     * deleted item.
     */
    fun delete(id: String, position: Int) {
        http<NullBean> {
            request {
                getModel().deleteDanger(id).waitFS()
            }
            success {
                sendAction(DangerAction.DeleteSuccessAction(position))
            }
        }
    }

    fun getListData(
        state: Int,
        pageNo: Int,
        startTime: String?,
        endTime: String?,
        status: String?,
    ) {
        http<PageBean<DangerItemBean>> {
            loading {
                // The same state value also chooses replace or append in the success block below.
                noDialogHttpLoader(state)
            }
            request {
                getModel().getDangerPage(pageNo, startTime, endTime, status).waitFS()
            }
            success {
                // A null page and an empty records list are handled the same way.
                val dataList = it?.records
                // state 1 replaces the list, any other state appends a page
                if (state == 1) {
                    if (dataList.isNullOrEmpty()) {
                        // For example, state 1 with zero records calls showEmpty, while state 2
                        // with zero records calls showLoading.
                        showEmpty()
                    } else {
                        sendAction(DangerAction.SetListAction(dataList))
                    }
                } else {
                    if (dataList.isNullOrEmpty()) {
                        // An empty later page sends no action, so the list already shown is not
                        // replaced.
                        showLoading()
                    } else {
                        sendAction(DangerAction.AddListAction(dataList))
                    }
                }
            }
        }
    }
}
