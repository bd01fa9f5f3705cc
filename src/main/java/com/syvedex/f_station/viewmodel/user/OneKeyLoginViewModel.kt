/*
 * Runs one-key login in two requests. reqeust sends the fields of a token-fetch request to the
 * one-key login endpoint and reports whether an access token came back. oneKeyLogin sends a given
 * token with the same request's applicationExternalId to loginByJwt for user data. If that
 * response holds a token, it stores the token and user info, marks the user logged in and
 * refreshes sites before reporting success. Both calls load without a dialog and report through
 * LoginState actions.
 */
package com.syvedex.f_station.viewmodel.user

import com.meltera.doraemonlibrary.dto.FetchAccessTokenRequest
import com.meltera.doraemonlibrary.service.impl.DoraemonManagerServiceImpl
import com.syvedex.f_station.bean.OneKeyLoginBean
import com.syvedex.f_station.bean.UserInfoBean2
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.appContext
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.SiteManager
import unnamed.LoginState
import unnamed.UserApi2
import unnamed.UserPreferences

import java.util.UUID

/** 一键登录
 */
class OneKeyLoginViewModel : FSViewModel<UserApi2, LoginState>() {

    /**
     * Built once per view model with a fresh random UUID, so each instance keeps its own request,
     * and both calls below read its fields.
     */
    val request: FetchAccessTokenRequest =
        DoraemonManagerServiceImpl.getInstance(appContext)
            .doraemonService
            .getFetchAccessTokenRequest(
                "com.syvedex.f_station",
                "com.syvedex.f_station",
                UUID.randomUUID().toString(),
                "Ymh0WGZ5bVJMcVBJaVlPQQ=="
            )

    /**
     * login
     */
    fun oneKeyLogin(token: String) {
        http<UserInfoBean2> {
            loading { noDialogHttpLoader() }
            request { getModel().loginByJwt(request.applicationExternalId, token).waitFS() }
            success {
                // A null bean and a null token both count as failure, and the !! below relies on
                // this check.
                if (it?.token.isNull()) {
                    sendAction(LoginState.Result(false))
                } else {
                    UserPreferences.saveToken(it!!.token)
                    UserPreferences.saveUserInfo(it.userInfo)
                    UserPreferences.login()
                    SiteManager.getInstance().updateAllSites(it.userInfo?.siteList, "OneKeyLoginViewModel")
                    sendAction(LoginState.Result(true))
                }
            }
        }
    }


    /**
     * 一键登录
     */
    fun reqeust(){
        L.i("userId --->>> " + request.userId)
        L.i("mobileExtendParamsJson --->>> " + request.mobileExtendParamsJson)
        L.i("mobileExtendParamsJsonSign --->>> " + request.mobileExtendParamsJsonSign)
        L.i("applicationExternalId --->>> " + request.applicationExternalId)
        http<OneKeyLoginBean> {
            loading { noDialogHttpLoader() }
            request {
                getModel().oneKeyLogin(
                    request.applicationExternalId,
                    request.mobileExtendParamsJson,
                    request.mobileExtendParamsJsonSign,
                    request.userId
                ).waitFS()
            }
            success {
                // The flag is true only when a bean with a non-null access_token arrives, and the
                // bean is passed along even when it is null.
                sendAction(LoginState.OneKeyResult(!it?.access_token.isNull(),it))
            }
        }
    }
}
