/*
 * Checks phone-binding input and binds a phone number to a third-party login record, then logs the
 * user in. checkInput only emits a boolean view state. bindPhone sets the phone on the bean, then,
 * behind a loader the user cannot cancel, verifies the code, calls bindThirdParty for a token and
 * passes it to startLogin. startLogin saves the token, uploads the push registration id and
 * fetches user info. On the UI thread it then either stores the user, marks login and updates
 * sites, or clears the token.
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
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.http.ApiException
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.StringUtil
import com.syvedex.fs_lib.util.sys.L
import unnamed.UserPreferences
import unnamed.JPushHelper
import unnamed.SiteManager
import unnamed.UserApi2

class BindPhoneViewModel : FSViewModel<UserApi2, Any>() {
    /**
     * 手机号与验证码均有效时为可点击状态，否则为不可点击
     *
     */
    fun checkInput(phone: String, code: String) {
        // An invalid phone emits false at once, so the code is not checked.
        if (!StringUtil.checkPhone(phone)) {
            emitBase(getViewStateAction(false))
            return
        }
        if (code.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        emitBase(getViewStateAction(true))
    }

    /**
     * 绑定
     */
    fun bindPhone(phone: String, code: String, bean: Login3Bean?) {
        // Without a bean or its type, no request is sent and only a network-error toast is shown.
        if (bean == null || bean.type.isNull()) {
            showToast(R.string.netWorkError1)
            return
        }
        // The caller's bean is changed in place, so the phone is sent with bindThirdParty.
        bean.phone = phone
        http2 {
            loading { HttpLoader(0, false, false, dialogCancel = false) }
            request2 {
                val checkResult = getModel().checkPhoneCode(code, phone).waitFS().data
                // 服务端返回 "false" 表示验证码错误
                if (checkResult?.toBooleanStrictOrNull() == false) {
                    // This exception goes to the failed block, which shows its message, clears the
                    // token and dismisses the dialog.
                    throw ApiException(R.string.str_error_code.toStr())
                }
                // Reached when checkResult is null, "true" or any text other than exactly "false",
                // since toBooleanStrictOrNull returns null for those.
                val token = getModel().bindThirdParty(bean).waitFS().data

                startLogin(token)
            }
            failed {
                showToast(it?.message)
                // Clears any token that startLogin saved before a later request in the same block
                // failed.
                UserPreferences.clearToken()
                emitBase(dismissDialogAction)
            }
        }
    }

    private suspend fun startLogin(token: String?) {
        // With no token, a login-failed toast is shown and the dialog dismissed, and nothing is
        // stored or requested.
        if (token.isNull()) {
            UI {
                showToast(R.string.str_login_failed)
                emitBase(dismissDialogAction)
            }
            return
        } else {
            UserPreferences.saveToken(token!!)
        }
        JPushHelper.uploadRegistrationId(getModel())
        //获取用户信息
        val userInfoBean = getModel().getUserInfo().waitFS()
        UI {
            val data = userInfoBean.data
            // A missing user id counts as a failed login, so the saved token is cleared and no
            // user info is stored.
            if (data?.id.isNull()) {
                L.e("userInfoBean.id isNull")
                UserPreferences.clearToken()
                showToast(R.string.str_login_failed)
            } else {
                UserPreferences.saveUserInfo(data)
                UserPreferences.login()
                SiteManager.getInstance().updateAllSites(userInfoBean.data?.siteList, "BindPhoneViewModel")
                emitBase(getSthSuccessAction(1))
            }
            // The dialog is dismissed on both the success and the missing-id path.
            emitBase(dismissDialogAction)
        }
    }
}
