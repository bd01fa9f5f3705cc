/*
 * Fetches the details of one need through NeedModel, passing the given id and type unchanged to
 * getNeedInfo. On success it sends the returned NeedInfoBean to the view as SetInfoAction.
 */
package com.syvedex.f_station.viewmodel.keeper

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.waitFS
import unnamed.NeedAction
import com.syvedex.f_station.bean.NeedInfoBean
import unnamed.NeedModel

class NeedInfoViewModel : FSViewModel<NeedModel, NeedAction>() {

    fun getInfo(id: String, type: String) {
        http<NeedInfoBean> {
            request {
                getModel().getNeedInfo(id, type).waitFS()
            }
            success {
                sendAction(NeedAction.SetInfoAction(it))
            }
        }
    }
}
