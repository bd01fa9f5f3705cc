/*
 * A home-screen view model that turns network calls and locally saved cities into NewIndexAction
 * events for observers. Each request method wraps a model call in the http DSL and awaits it with
 * waitFS. On success it stores data or sends an action. Saved cities come from one lazily created
 * FrequentlyCityDao that the save and load methods share. Loader choice differs per call: getPage
 * can show a dialog, while the hot-list and event calls use loaders without one.
 */
package com.syvedex.f_station.viewmodel.index

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.IndexHotBean
import com.syvedex.f_station.bean.IndexPageBean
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
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.SiteManager
import unnamed.FrequentlyCityDao
import unnamed.IndexModel
import unnamed.NewIndexAction
import unnamed.UserPreferences

class NewIndexViewModel : FSViewModel<IndexModel, NewIndexAction>() {
    
    /**
     * Created on first use by saveCityData or loadFrequentCities and reused after that.
     */
    val locationRepository by lazy { FrequentlyCityDao() }
    
    fun saveCityData(cityName: String, cityCode: String) {
        val result = locationRepository.saveCity(cityName, cityCode)
        // The save result is only logged and no action is sent, so observers see a new city only
        // after loadFrequentCities runs.
        L.i("NewIndexViewModel.saveCityData --->>> $result")
    }
    
    fun userSiteInfo() {
        http<UserInfoBean> {
            request {
                getModel().userSiteInfo().waitFS()
            }
            success {
                // User info is saved and the sites are updated before SiteInfoUpdated is sent, so
                // observers that react to the action find both already in place; a null bean
                // passes a null site list on.
                UserPreferences.saveUserInfo(it)
                SiteManager.getInstance().updateAllSites(it?.siteList,"NewIndexViewModel")
                sendAction(NewIndexAction.SiteInfoUpdated)
            }
            // Only an ApiException shows a toast, using its msg or the netWorkError1 string when
            // msg is null; any other failure shows nothing.
            failed { e ->
                if (e is ApiException) {
                    (e as? ApiException)?.msg?.let { errorMsg ->
                        showToast(errorMsg)
                    } ?: showToast(getStringById(R.string.netWorkError1))
                }
            }
        }
    }
    
    fun buryingPoint(deviceBrand: String, deviceModel: String, deviceVersion: String, eventType: String, moduleId: String,
                     page: String = "homepage", ) {
        // No failed block is given and the loader shows no dialog, so a failed event call shows
        // nothing to the user.
        http<Any> {
            loading { HttpLoader(showDialog = false, emitErrorMsg = false) }
            request {
                getModel().buryingPoint(deviceBrand, deviceModel, deviceVersion, eventType, moduleId, page).waitFS()
            }
            success {
                L.i("埋点 success")
            }
        }

    }

    fun getHot(cityName: String?, cityCode: String?) {
        http<List<IndexHotBean>> {
            loading { noDialogHttpLoader() }
            request {
                getModel().getHot(cityName, cityCode).waitFS()
            }
            success {
                // A null or empty hot list goes to showEmpty() instead of HotList, so HotList
                // always carries at least one item.
                if (it.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    sendAction(NewIndexAction.HotLoaded(it))
                }
            }
        }
    }

    fun loadFrequentCities() {
        val cities = locationRepository.getRecentCities()
        // No recent cities emits LocationFound(null); otherwise the most recent city (highest
        // duration) is sent, so observers must treat null as the "nothing saved" case.
        if (cities.isEmpty()) {
            sendAction(NewIndexAction.LocationFound(null))
        } else {
            sendAction(NewIndexAction.LocationFound(cities.first()))
        }
    }

    fun getPage(showDialog: Boolean = true) {
        http<IndexPageBean> {
            // getPage() loads behind a dialog, while getPage(false) loads without one.
            loading {
                if (showDialog) HttpLoader() else noDialogHttpLoader()
            }
            request {
                getModel().getPage().waitFS()
            }
            success {
                sendAction(NewIndexAction.Loaded(it))
            }
        }
    }
}
