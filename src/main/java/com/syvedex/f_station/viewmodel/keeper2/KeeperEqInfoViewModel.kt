/*
 * Fetches the details of one house's equipment by id and sends them to the view as
 * KeeperInfoAction.EqInfoAction, using the http builder with a noDialogHttpLoader.
 */
package com.syvedex.f_station.viewmodel.keeper2

import com.syvedex.f_station.bean.KeeperHouseEqInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperInfoAction
import unnamed.KeeperRepository

class KeeperEqInfoViewModel : FSViewModel<KeeperRepository, KeeperInfoAction>() {


    fun getInfo(id : String) {
        http<KeeperHouseEqInfoBean> {
            loading { noDialogHttpLoader() }
            // The repository call is awaited through waitFS inside the request block, so success
            // only receives the finished result.
            request { getModel().getHouseEqInfo(id).waitFS() }
            success {
                // Sending EqInfoAction rather than HouseInfoAction lets views sharing
                // KeeperInfoAction tell equipment details apart from house details.
                sendAction(KeeperInfoAction.EqInfoAction(it))
            }
        }
    }

}
