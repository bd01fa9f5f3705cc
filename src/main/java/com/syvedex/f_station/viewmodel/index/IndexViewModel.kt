/*
 * Drives the home screen. loadHomeData posts the model's tabs, then checks for an app update. Once
 * that update request settles, its finally_ block starts loading user info and setting up one-key
 * login. getUserInfo runs only with a valid session, and initOneKeyLogin returns early when the
 * session is valid. Every result reaches the view as an IndexAction through sendAction.
 */
package com.syvedex.f_station.viewmodel.index

import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest
import com.meltera.doraemonlibrary.service.impl.DoraemonManagerServiceImpl
import com.syvedex.f_station.bean.AppNewBean
import com.syvedex.f_station.bean.OneKeyLoginBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.BuildConfig
import com.syvedex.fs_lib.dsl.finally_
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.appCode
import com.syvedex.fs_lib.extend.appContext
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toNumber_
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.SiteManager
import unnamed.LoginManager
import unnamed.IndexAction
import unnamed.MainTabConfig
import unnamed.UserApi2
import unnamed.UserPreferences
import java.util.UUID

class IndexViewModel : FSViewModel<MainTabConfig, IndexAction>() {

    /**
     * Created on first use, which only initOneKeyLogin triggers.
     */
    private val repository by lazy { UserApi2() }

    fun loadHomeData() {
        val fragments = getModel().fragmentsFor()
        val tabItems = getModel().menuItemsFor()
        sendAction(IndexAction.InitTabs(fragments, tabItems))
        checkAppNew()
    }


    fun checkAppNew() {

        http<AppNewBean> {

            request { getModel().fetchAppNew().waitFS() }
            success {
                // When this build flag is set, no version comparison happens and only a toast is
                // shown.
                if (BuildConfig.testOrOfficial) {
                    showToast("测试环境不检查更新...")
                } else {
                    // The server code is converted with toNumber_ and compared with the installed
                    // appCode. For example, a server code of "12" against appCode 11 posts AppNew,
                    // while an equal code only logs.
                    if (((it?.code).toNumber_() > appContext.appCode) && it != null) {
                        sendAction(IndexAction.AppNew(it))
                    } else {
                        L.i("App已是最新版本")
                    }
                }

            }
            // Placing these calls here makes them follow the update request instead of running
            // alongside it.
            finally_ {
                getUserInfo()
                //统一登录
                initOneKeyLogin()
            }

        }
    }




    fun getUserInfo() {
        if (!UserPreferences.isSessionValid()) {
            return
        }

        http<UserInfoBean> {
            loading { noDialogHttpLoader() }
            request { getModel().getUserInfo().waitFS() }
            success {
                UserPreferences.saveUserInfo(it)
                // The caller tag is passed along with the new site list.
                SiteManager.getInstance().updateAllSites(it?.siteList, "IndexViewModel")
            }
        }
    }

    fun initOneKeyLogin() {

        if (UserPreferences.isSessionValid()) {
            L.e("用户已登录，不需要初始化一键登录sdk。。。")
            return
        }

        // This stops the SDK from being initialised again once LoginManager reports success.
        if (LoginManager.getInstance().isAliInitSuccess()) {
            L.e("一键登录SDK 已经初始化，不需要再次初始化。。。")
            return
        }

        //访问DoraemonService实例
        val fetchAccessTokenRequest: FetchAccessTokenRequest =
            DoraemonManagerServiceImpl.getInstance(appContext).doraemonService
                .getFetchAccessTokenRequest(
                    "com.syvedex.f_station",
                    "com.syvedex.f_station",
                    UUID.randomUUID().toString(),
                    "APP_KEY_PLACEHOLDER")

        http<OneKeyLoginBean> {

            // These fields come from the request built just above, which uses a new random UUID on
            // each call.
            request {
                repository.oneKeyLogin(
                        fetchAccessTokenRequest.applicationExternalId,
                        fetchAccessTokenRequest.mobileExtendParamsJson,
                        fetchAccessTokenRequest.mobileExtendParamsJsonSign,
                        fetchAccessTokenRequest.userId,
                    ).waitFS()
            }
            success {
                // The flag is the negation of isNull on access_token, and the raw bean is sent
                // either way.
                sendAction(IndexAction.OneKeyLogin(it?.access_token.isNull().not(), it))
            }
        }
    }

}
