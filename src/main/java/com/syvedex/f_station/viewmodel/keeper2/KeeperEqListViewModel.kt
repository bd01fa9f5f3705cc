/*
 * Loads one page of a house's equipment list and passes its records to setOrAddList, which sends
 * either an EqSetAction or an EqAddAction to the view.
 */
package com.syvedex.f_station.viewmodel.keeper2

import com.syvedex.f_station.bean.KeeperHouseEqItemBean
import com.syvedex.fs_lib.http.PageBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.KeeperEqAction
import unnamed.KeeperRepository

class KeeperEqListViewModel : FSViewModel<KeeperRepository, KeeperEqAction>(){



    fun getList(state: Int, pageNo: Int, houseId: String) {
        http<PageBean<KeeperHouseEqItemBean>> {
            // Only state 2 uses noDialogHttpLoader; every other state value gets an HttpLoader
            // built with that same state.
            loading { if (state == 2) noDialogHttpLoader(state) else HttpLoader(state) }
            // The second argument is always the fixed string "-1"; only pageNo and houseId vary
            // between calls.
            request { getModel().getHouseEqList(pageNo, "-1", houseId).waitFS() }

            success {
                // The records are null when the page bean is null. The state decides inside
                // setOrAddList whether the first lambda (EqSetAction) or the second (EqAddAction)
                // runs.
                setOrAddList(it?.records, state, {sendAction(KeeperEqAction.EqSetAction(it))}
                ) {sendAction(KeeperEqAction.EqAddAction(it))}
            }
        }
    }
}
