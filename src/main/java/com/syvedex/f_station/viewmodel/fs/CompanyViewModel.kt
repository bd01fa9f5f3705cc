/*
 * Loads the unit list through the StationApi model and sends it as
 * CompanyAction.CompanyListAction, or shows the empty state when there is nothing to list.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.bean.UnitItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.waitFS
import unnamed.CompanyAction
import unnamed.StationApi

class CompanyViewModel : FSViewModel<StationApi, CompanyAction>() {

    fun getListData() {
        http<List<UnitItemBean>> {
            request { getModel().getUnitList().waitFS() }
            success { result ->
                if (result.isNullOrEmpty())
                    // Null and empty results both end here, so CompanyListAction is never sent
                    // with an empty list.
                    showEmpty()
                else
                    sendAction(CompanyAction.CompanyListAction(result))
            }
        }
    }
}
