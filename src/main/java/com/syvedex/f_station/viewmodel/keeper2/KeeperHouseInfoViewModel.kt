/*
 * Fetches one house's details by id and sends them to the view as
 * KeeperInfoAction.HouseInfoAction, using the http builder with a noDialogHttpLoader.
 */
package com.syvedex.f_station.viewmodel.keeper2

import com.syvedex.f_station.bean.KeeperHouseInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperInfoAction
import unnamed.KeeperRepository

class KeeperHouseInfoViewModel : FSViewModel<KeeperRepository, KeeperInfoAction>() {


    fun getInfo(id : String) {
        http<KeeperHouseInfoBean> {
            loading { noDialogHttpLoader() }
            // The result of getHouseInfo is awaited with waitFS, so success receives the finished
            // KeeperHouseInfoBean.
            request { getModel().getHouseInfo(id).waitFS() }
            success {
                sendAction(KeeperInfoAction.HouseInfoAction(it))
            }
        }
    }

}
