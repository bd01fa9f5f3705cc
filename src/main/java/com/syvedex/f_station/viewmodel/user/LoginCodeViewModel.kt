/*
 * Drives phone-plus-code login: checkInput gates the submit state, and login exchanges the code
 * for a token and then fetches the user profile. The token is saved before the profile request and
 * cleared again if the profile lacks an id or the request fails. The loading dialog is closed by
 * hand in each branch, and a successful login reaches the view as LoginState.Success.
 */
package com.syvedex.f_station.viewmodel.user

import com.syvedex.f_station.R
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
import com.syvedex.fs_lib.util.StringUtil
import com.syvedex.fs_lib.util.sys.L
import unnamed.SiteManager
import unnamed.JPushHelper
import unnamed.LoginState
import unnamed.UserApi2
import unnamed.UserPreferences

class LoginCodeViewModel : FSViewModel<UserApi2, LoginState>() {

    fun checkInput(phone:String,code:String,hasDialog:Boolean) {
        if (!StringUtil.checkPhone(phone)) {
            emitBase(getViewStateAction(false))
            return
        }
        if (code.isNull()) {
            emitBase(getViewStateAction(false))
            return
        }
        // A valid form emits hasDialog rather than true, so the state stays false when the caller
        // passes false, even with a valid phone and code.
        emitBase(getViewStateAction(hasDialog))
    }

    /**
     * 1. 校验code
     * 2. 登录-得到用户信息
     * */
    fun login(phone:String,code:String) {
        http2 {
            // 对话框由各分支手动关闭
            loading { HttpLoader(autoDismissDialog = false) }
            request2 {
                // 校验code
                val loginCodeBean = getModel().loginByPhoneCode(phone, code).waitFS()
                // Empty data means the code was rejected, so the toast and dialog dismissal run
                // inside the UI block and no profile request is made.
                if (loginCodeBean.data.isNull())
                    UI {
                        showToast(R.string.str_login_failed)
                        emitBase(dismissDialogAction)
                    }
                else {
                    // token保存
                    UserPreferences.saveToken(loginCodeBean.data!!)
                    // 进行jPush的id上传
                    JPushHelper.uploadRegistrationId(getModel())
                    // 获取用户信息
                    val userInfoBean = getModel().getUserInfo().waitFS()

                    UI {
                        // A missing id counts as failure even though a token was stored, so the
                        // token is cleared and the user is not marked as logged in.
                        if (userInfoBean.data?.id.isNull()) {// id为空？ 失败
                            L.e("userInfoBean.id isNull")
                            UserPreferences.clearToken()
                            showToast(R.string.str_login_failed)
                        }else{
                            UserPreferences.login()
                            SiteManager.getInstance().updateAllSites(userInfoBean.data?.siteList, "LoginCodeViewModel")
                            sendAction(LoginState.Success(userInfoBean.data))
                        }
                        // The dismissal sits after both branches, so the dialog closes whether or
                        // not the profile check passed.
                        emitBase(dismissDialogAction)
                    }
                }
            }
            failed {
                showToast(it?.message)
                UserPreferences.clearToken()
                emitBase(dismissDialogAction)
            }
        }
    }
}
