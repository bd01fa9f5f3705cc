/*
 * Loads pages of need items through NeedModel. It then tells the view to replace its list, append
 * to it, or show an empty or end state. The state argument picks the loader through
 * noDialogHttpLoader and also decides whether the result is handled as a first page or a later
 * page.
 */
package com.syvedex.f_station.viewmodel.keeper

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.NeedAction
import com.syvedex.f_station.bean.NeedItemBean
import com.syvedex.fs_lib.http.PageBean
import unnamed.NeedModel

class NeedViewModel : FSViewModel<NeedModel, NeedAction>() {

    fun getList(state: Int, pageNo: Int, needTypeAvatar: Boolean, statusCode: String?) {
        // needTypeAvatar true sends type code "1" and false sends "2"; for example, getList(2, 3,
        // false, null) requests page 3 with type "2" and a null status code.
        val typeCode = if (needTypeAvatar) "1" else "2"
        http<PageBean<NeedItemBean>> {
            loading { noDialogHttpLoader(state) }
            request {
                getModel().getNeedList(pageNo, typeCode, statusCode).waitFS()
            }
            success {
                // records is read through a safe call, so a null page is handled the same way as
                // an empty list below.
                val list = it?.records
                // state 1 loads the first page, any other state appends a page
                if (state == 1) {
                    if (list.isNullOrEmpty())
                        showEmpty()
                    else
                        sendAction(NeedAction.SetListAction(list))
                } else {
                    // An empty later page ends load-more (showLoading), while an empty first page
                    // shows the empty state (showEmpty).
                    if (list.isNullOrEmpty())
                        showLoading()
                    else
                        sendAction(NeedAction.AddListAction(list))
                }
            }
        }
    }

}
