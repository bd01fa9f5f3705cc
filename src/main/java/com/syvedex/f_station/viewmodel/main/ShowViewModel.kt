/*
 * Fetches the user's league record through LeagueApi and turns each successful reply into a
 * LeagueAction.Status that is sent to observers of this view model.
 */
package com.syvedex.f_station.viewmodel.main

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.toNumber_
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.LeagueAction
import unnamed.LeagueApi

class ShowViewModel : FSViewModel<Any, LeagueAction>() {

    /**
     * Built lazily, so the API object is only created the first time getLeagueResult runs.
     */
    private val repository by lazy { LeagueApi() }

    fun getLeagueResult() {
        http {

            request { repository.getLeagueInfo().waitFS() }

            success {
                // A null reply, or one whose id isNull reports, is treated as no application:
                // Status gets false and null.
                if (it == null || it.id.isNull()) {
                    //未申请 加入
                    sendAction(LeagueAction.Status(false, null))
                    L.e("该用户未申请 加入救援联盟")
                } else {
                    sendAction(
                        LeagueAction.Status(
                            true,
                            it.reviewStatus,
                            it.passCount.toNumber_(1000)
                        )
                    )
                    L.i("该用户已申请 加入救援联盟")
                }
            }
        }
    }
}
