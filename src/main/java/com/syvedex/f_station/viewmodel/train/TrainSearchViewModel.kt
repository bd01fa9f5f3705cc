/*
 * Turns TrainApi calls into HistoryAction events for the search screen. Each public method runs
 * one request through the http DSL and, on success, passes the result to sendAction or a show
 * state. getHistoryArray and getDataByKey pass the request through noDialogHttpLoader; clearAll
 * sets no loader.
 */
package com.syvedex.f_station.viewmodel.train

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.HistoryAction
import unnamed.HistoryAction.HistoryClearAction
import unnamed.HistoryAction.HistoryListAction
import unnamed.HistoryAction.SearchListAction
import unnamed.HistoryAction.SearchListAddAction
import unnamed.TrainApi

class TrainSearchViewModel : FSViewModel<TrainApi, HistoryAction>() {
    /**
     * 清除所有历史记录
     */
    fun clearAll() {
        http {
            request { getModel().logout().waitFS() }
            success { sendAction(HistoryClearAction(true)) }
        }
    }

    /**
     * 请求历史列表数据
     */
    fun getHistoryArray() {
        http {
            loading { noDialogHttpLoader() }
            request { getModel().getHotKeywords().waitFS() }
            success {
                // The raw hot-keyword response goes through the model's parseSearchHistory before
                // it is sent.
                sendAction(HistoryListAction(getModel().parseSearchHistory(it)))
            }
        }
    }

    /**
     * 根据关键词获取数据
     * [state] 为 1 时结果为空调用 showEmpty，否则调用 showLoading
     */
    fun getDataByKey(key: String, pageNo: Int, state: Int) {
        http {
            // The state flag also goes to the loader, so the loading display follows the same mode
            // as the result handling.
            loading { noDialogHttpLoader(state) }
            request { getModel().searchVideos(key, pageNo).waitFS() }
            success {
                // data is null when the response or its records are null; isNullOrEmpty covers
                // both cases, so the !! after it cannot throw.
                it?.records.let { data ->
                    if (state == 1) {
                        if (data.isNullOrEmpty()) showEmpty() else
                            sendAction(SearchListAction(data!!))
                    } else {
                        if (data.isNullOrEmpty()) showLoading() else
                            sendAction(SearchListAddAction(data!!))
                    }
                }
            }
        }
    }
}
