/*
 * Reads banners, community statistics and police data from the HomeRepository model and passes
 * each result on as a HomeAction2 through sendAction. The two requests go through the http DSL
 * with noDialogHttpLoader, and only their success blocks send an action.
 */
package com.syvedex.f_station.viewmodel.main

import com.syvedex.f_station.bean.HomeCommuntiyBean
import com.syvedex.f_station.bean.HomePoliceBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.HomeAction2
import unnamed.HomeRepository

class HomeViewModel : FSViewModel<HomeRepository, HomeAction2>() {
    fun postStats() {
        // Banners come straight from the model with no request or loader, so the BannerAction is
        // sent during this call.
        sendAction(HomeAction2.BannerAction(getModel().getBanners()))
    }

    /**
     * 加载统计信息
     */
    fun loadCommunityData() {
        http<HomeCommuntiyBean> {
            loading {
                noDialogHttpLoader()
            }
            request {
                getModel().fetchHomeCommunity().waitFS()
            }
            success { data ->
                val items = getModel().buildCountItems(data)
                sendAction(HomeAction2.AreaAction(items))
            }
        }
    }

    // 加载饼图数据
    fun loadPieData(type: String) {
        http<List<HomePoliceBean>> {
            loading {
                noDialogHttpLoader()
            }
            request {
                // type is passed to fetchPolices unchanged, and each call sends its own
                // OutPoliceAction.
                getModel().fetchPolices(type).waitFS()
            }
            success {
                sendAction(HomeAction2.OutPoliceAction(it))
            }
        }
    }

}
