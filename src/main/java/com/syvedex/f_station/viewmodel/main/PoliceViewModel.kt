/*
 * Loads police-dispatch records and their type list for the view model's list state. Both getDatas
 * and getList fetch one page of records and hand it to dispatchList, which leaves the choice
 * between replacing and appending to setOrAddList, based on state. getDatas first waits for the
 * type list, then for the records, posting each result on the UI thread.
 */
package com.syvedex.f_station.viewmodel.main

import unnamed.addAllType
import com.syvedex.f_station.bean.PoliceItemBean
import com.syvedex.f_station.bean.PoliceTypeBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.http2
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.request2
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.UI
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.PoliceAction
import unnamed.PoliceRepository

class PoliceViewModel : FSViewModel<PoliceRepository, PoliceAction>() {

    //region  data work ------------------------------------------------------------------
    //公用的处理数据的方法
    fun dispatchList(state: Int, list: List<PoliceItemBean>?) {
        // The first lambda sends a SetListAction and the second an AddListAction, and setOrAddList
        // picks one by state.
        setOrAddList(list, state, { sendAction(PoliceAction.SetListAction(it)) }, {
            sendAction(
                PoliceAction.AddListAction(
                    it
                )
            )
        })

    }

    fun getDatas(
        state: Int,
        pageNo: Int,
        startTime: String?,
        endTime: String?,
        typeBean: PoliceTypeBean?
    ) {
        http2 {
            loading { noDialogHttpLoader(state) }
            // Both calls block with waitFS, so the list request starts only after the type request
            // has returned.
            request2 {
                //获取出警类型列表(同步调用)
                val typeList: MutableList<PoliceTypeBean>? = getModel().getPoliceTypes().waitFS().data?.toMutableList()
                //更新UiState
                UI {
                    // A null or empty type list is only logged and toasted, and the record page is
                    // still requested.
                    if (typeList.isNullOrEmpty()) {
                        debugToast("出警类型 isNull...")
                        L.e("出警类型 isNull...")
                    } else {
                        // addAllType works on the mutable copy made by toMutableList before it is
                        // sent.
                        typeList.addAllType()
                        sendAction(PoliceAction.TypeListAction(typeList))
                    }
                }
                val recueListBean = getModel().getPoliceList(pageNo, typeBean?.id, startTime, endTime)
                    .waitFS()
                UI {
                    // records is null when the response has no data, and that null is passed on.
                    dispatchList(state, recueListBean.data?.records)
                }
            }
        }
    }

    fun getList(
        state: Int, pageNo: Int, startTime: String?, endTime: String?,
        typeBean: PoliceTypeBean?
    ) {
        http {
            //带List<Bean>返回值的网络数据处理
            loading { noDialogHttpLoader(state) }
            request {
                getModel().getPoliceList(pageNo, typeBean?.id, startTime, endTime).waitFS()
            }
            success {
                // it may be null, so a null records list can reach dispatchList.
                dispatchList(state, it?.records)
            }
        }
    }
//endregion
}
