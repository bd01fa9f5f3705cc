/*
 * Fetches the site information and the staff list through the StationApi model, and hands each
 * result on as an ArchivesAction. The two loads are separate http requests that share no state, so
 * they can be called in any order, alone or together.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.bean.SiteInfoBean
import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.http.waitFS
import unnamed.ArchivesAction
import unnamed.StationApi

class ArchivesViewModel:FSViewModel<StationApi,ArchivesAction>() {
    fun getInfoData() {
        http<SiteInfoBean> {
            request {
                getModel().getSiteInfo().waitFS()
            }
            success {
                sendAction(ArchivesAction.SiteInfo(it))
            }
        }
    }
    fun getStaffList() {
        http<List<StaffItemBean>> {
            request {
                getModel().getStaffList().waitFS()
            }
            success {
                // The list goes on as received; unlike the vehicle history list, it is not checked
                // for being empty.
                sendAction(ArchivesAction.StaffList(it))
            }
        }
    }
}
