package com.syvedex.f_station.viewmodel.league

import com.syvedex.f_station.bean.LeagueInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.http.waitFS
import unnamed.ActionBase
import unnamed.LeagueApi

class LeagueResultViewModel : FSViewModel<LeagueApi, ActionBase>() {
    fun loadInfo() {
        http<LeagueInfoBean> {
            request {
                getModel().getLeagueInfo().waitFS()
            }
            success {
                // A null body or one without an id is not treated as a result: the empty state is
                // shown and no Info action is sent.
                if (it == null || it.id.isNull()) {
                    showEmpty()
                } else {
                    // The null check above makes the non-null assertion hold here.
                    sendAction(ActionBase.InfoAction(it!!))
                }
            }
        }
    }
}
