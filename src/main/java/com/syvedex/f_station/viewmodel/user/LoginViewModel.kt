/*
 * Drives the login screen: it checks the entered fields to update the login state, and it runs
 * password or third-party login behind a loading dialog that cannot be cancelled. A returned token
 * is saved, the push registration id is uploaded, and user info is fetched to decide success.
 * Every path that ends a request emits dismissDialogAction to close the dialog.
 */
package com.syvedex.f_station.viewmodel.user

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.Login3Bean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.failed
import com.syvedex.fs_lib.dsl.http2
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request2
import com.syvedex.fs_lib.extend.UI
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.SiteManager
import unnamed.JPushHelper
import unnamed.LoginState
import unnamed.UserApi2
import unnamed.UserPreferences

class LoginViewModel : FSViewModel<UserApi2, LoginState>() {
    /**
     * Emits false when either field fails isNull, and otherwise passes b through; for example
     * ("a", "", true) emits false.
     */
    fun updateLoginState(name: String, pwd: String, b: Boolean) {

        if (name.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        if (pwd.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(b))
    }

    fun login(uName: String, pwd: String) {
        http2 {
            loading { HttpLoader(dialogCancel = false) }
            request2 {
                startLogin(getModel().loginByPassword(uName, pwd).waitFS().data)
            }
            failed {
                showToast(it?.message)
                // Clearing here also removes a token that startLogin saved before a later call in
                // the same request failed.
                UserPreferences.clearToken()
                emitBase(dismissDialogAction)
            }
        }
    }

    fun login3(bean: Login3Bean) {
        http2 {
            loading { HttpLoader(dialogCancel = false) }
            request2 {
                // Passing true sends an empty result to the bind-phone action instead of the plain
                // login-failed toast.
                startLogin(getModel().loginWithThirdParty(bean).waitFS().data, true)
            }
            failed {
                showToast(it?.message)
                UserPreferences.clearToken()
                emitBase(dismissDialogAction)
            }
        }
    }

    suspend fun startLogin(data: String?, isLogin3: Boolean = false) {
        // No usable token came back, so nothing is saved and the dialog is closed here.
        if (data.isNull()) {
            UI {
                if (isLogin3) {
                    showToast(R.string.str_login_bind_phone)
                    sendAction(LoginState.BindPhone(true))
                } else showToast(R.string.str_login_failed)
                emitBase(dismissDialogAction)
            }
            return
        }

        // The token is saved before the calls below and is cleared again if the user info has no
        // id.
        UserPreferences.saveToken(data!!)
        JPushHelper.uploadRegistrationId(getModel())

        val userInfoBean = getModel().getUserInfo().waitFS()

        UI {

            // A missing id counts as a failed login even though a token was returned.
            if (userInfoBean.data?.id.isNull()) {
                L.e("userInfoBean.id isNull")
                UserPreferences.clearToken()
                showToast(R.string.str_login_failed)
            } else {
                UserPreferences.login()
                SiteManager.getInstance().updateAllSites(userInfoBean.data?.siteList, "LoginViewModel")
                sendAction(LoginState.Success(userInfoBean.data))
            }
            // Runs on both branches, so the dialog closes whether login succeeded or failed.
            emitBase(dismissDialogAction)
        }
    }
}
