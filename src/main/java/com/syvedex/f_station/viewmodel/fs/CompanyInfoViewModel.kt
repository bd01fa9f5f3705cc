/*
 * Fetches one unit's details by id through the StationApi model and sends the UnitInfoBean to the
 * view as CompanyAction.CompanyInfoAction. It shares the CompanyAction type with CompanyViewModel,
 * so one action set carries both list and detail results.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.UnitInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.CompanyAction
import unnamed.StationApi

class CompanyInfoViewModel : FSViewModel<StationApi, CompanyAction>() {

    fun getInfoData(id: String?) {
        if (id.isNull()) {
            L.e("id is Null")
            showToast(R.string.netWorkError1)
            return
        }
        http<UnitInfoBean> {
            // The !! depends on the isNull() guard above having returned when id is null.
            request { getModel().getUnitInfo(id!!).waitFS() }
            success { result -> sendAction(CompanyAction.CompanyInfoAction(result)) }
        }
    }
}
