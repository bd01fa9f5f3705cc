/*
 * Feeds the main page from three sources. Banners come from the BannerProvider model, news comes
 * from a separately held NewsApi trimmed with limitList to 3, and user info is stored and used to
 * refresh the site list. Each result reaches the page as a MainPageAction. A news page with no
 * rows instead emits a base page-state action built from 0.
 */
package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.NewsItemBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.failed
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.ApiException
import com.syvedex.fs_lib.http.waitFS
import unnamed.SiteManager
import unnamed.BannerProvider
import unnamed.MainPageAction
import unnamed.NewsApi
import unnamed.UserPreferences
import unnamed.ZxPageBean

class IndexFViewModel : FSViewModel<BannerProvider, MainPageAction>() {

    /**
     * Banners are read directly from the model with no network call and copied into a mutable list
     * for the BannerAction.
     */
    fun postInitialState() {
        this.sendAction(MainPageAction.BannerAction(getModel().getBanners().toMutableList()))
    }

    /**
     * Created on first use, which is the first getNewsData call, and kept apart from the
     * BannerProvider model.
     */
    private val service by lazy { NewsApi() }

    fun getNewsData() {
        http<ZxPageBean<NewsItemBean>> {

            loading {
                noDialogHttpLoader()
            }

            request {

                service.getNewsList(
                    1,
                    "63,70,44,45,71,72",
                    3
                ).waitFS()

            }

            success {

                // A null page and null or empty rows all take the empty branch, which emits page
                // state 0 and sends no NewsAction.
                val rows = it?.rows

                if (rows.isNullOrEmpty()) {
                    emitBase(getPageStateAction(0))
                } else {
                    this@IndexFViewModel.sendAction(MainPageAction.NewsAction(service.limitList(rows, 3).toMutableList()))
                }

            }
        }
    }

    fun userSiteInfo() {
        http<UserInfoBean> {

            request {

                getModel().getUserInfo().waitFS()

            }

            success {

                // The user info is saved and all sites are replaced before SiteListAction is sent,
                // and that action itself carries no data.
                UserPreferences.saveUserInfo(it)

                SiteManager.getInstance().updateAllSites(it?.siteList, "IndexFViewModel")

                sendAction(MainPageAction.SiteListAction())

            }
            failed {
                // Only an ApiException shows a toast, using its msg or the network-error string
                // when msg is null; any other failure gets no handling here.
                when (it) {
                    is ApiException -> {
                        showToast(it.msg ?: getStringById(R.string.netWorkError1))
                    }
                }
            }
        }
    }


}
