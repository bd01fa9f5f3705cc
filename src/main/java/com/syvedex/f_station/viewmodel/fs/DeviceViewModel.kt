/*
 * Requests the site info, which needs no id, and passes the result straight to the view as
 * ArchivesAction.SiteInfo.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.bean.SiteInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import unnamed.ArchivesAction
import unnamed.StationApi

class DeviceViewModel : FSViewModel<StationApi, ArchivesAction>() {

    /**
     * Loading uses noDialogHttpLoader, and the success block forwards the bean without a null or
     * empty check.
     */
    fun loadSiteInfo(){
        http<SiteInfoBean> {
            loading {
                noDialogHttpLoader()
            }
            request {
                getModel().getSiteInfo().waitFS()
            }
            success {
                sendAction(ArchivesAction.SiteInfo(it))
            }
        }
    }
}
