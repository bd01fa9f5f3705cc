/*
 * Loads paged device records for a date range and turns each page into a list action for the view.
 * loadList picks the endpoint by dType, both request methods share one loader and success path,
 * and handleList uses state to choose between replacing the list, appending to it, the empty view
 * or showLoading.
 */
package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.bean.DDeviceItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.DDeviceAction
import unnamed.DeviceApi

class DDeviceViewModel: FSViewModel<DeviceApi, DDeviceAction>() {


    /**
     * A state of 1 replaces the shown list through RefreshList; any other state appends through
     * LoadMoreList. Null records are handled the same as an empty list.
     */
    private fun handleList(state: Int, list: List<DDeviceItemBean>?) {
        if (state == 1) {
            if (list.isNullOrEmpty()) {
                showEmpty()
            } else sendAction(DDeviceAction.RefreshList(list))
        } else {
            // When a later page comes back empty, showLoading is called instead of sending an
            // append action.
            if (list.isNullOrEmpty()) showLoading() else sendAction(DDeviceAction.LoadMoreList(list))
        }
    }

   /**
    * A dType of 0 goes to getTrainingList, which sends no type; any other value, for example 2,
    * goes to recordList as the type filter.
    */
   fun loadList(dType: Int, state: Int, pageNo: Int, startTime: String?, endTime: String?) {
       if (dType == 0) {
           getTrainingList(state, pageNo, startTime, endTime)
       } else {
           recordList(pageNo, state, dType, startTime, endTime)
       }
    }

    fun getTrainingList(state: Int, pageNo: Int, startTime: String?, endTime: String?) {
        http {
            // The same state value goes to the loader here and to handleList, so one number sets
            // both the loader and whether the page replaces or extends the list.
            loading { noDialogHttpLoader(state) }
            request {
                getModel().getDeviceItems(pageNo, startTime, endTime).waitFS()
            }
            success { bean ->
                handleList(state, bean?.records)
            }
        }
    }

    fun recordList(pageNo: Int, state: Int, dType: Int, startTime: String?, endTime: String?) {
        http {
            loading { noDialogHttpLoader(state) }
            request {
                getModel().getDeviceItemsByType(pageNo, dType, startTime, endTime).waitFS()
            }
            success { bean ->
                handleList(state, bean?.records)
            }
        }
    }


}
