/*
 * Drives a one-key phone login and falls back to account login on failure. On start it calls the
 * helper directly if LoginManager reports it ready, otherwise it asks the view model first. A
 * successful OneKeyResult hands the tokens to the helper. A token then goes to the view model
 * through loginWithToken, and its Result closes the login pages. Every failure path, including
 * reqFailed, goes through switchToAccountLogin, which opens account login and closes this screen.
 */
package com.syvedex.f_station.view.user

import android.content.Context
import android.os.Bundle
import com.meltera.doraemonlibrary.DoraemonManager
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityOneKeyLoginBinding
import com.syvedex.f_station.util.ali.AliHelp
import com.syvedex.f_station.viewmodel.user.OneKeyLoginViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import unnamed.LoginManager
import androidx.collection.ArrayMap
import unnamed.LoginState

class OneKeyLoginActivity : FSVBActivity<ActivityOneKeyLoginBinding, OneKeyLoginViewModel>() {
    /**
     * Created in initView and registered as a lifecycle observer, so it exists only after initView
     * has run.
     */
    var aliHelp: AliHelp? = null

    companion object {
        fun start(context: Context, e: ArrayMap<String, Any>?) =
            context.jumpActivity(OneKeyLoginActivity::class.java, e)
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is LoginState.OneKeyResult -> {
                if (action.isSuccess) {
                    val data = action.bean
                    // expires_in is parsed with toLongOrNull, so a missing or non-numeric value
                    // reaches applyToken as null instead of throwing.
                    aliHelp?.applyToken(data?.access_token, data?.refresh_token, data?.expires_in?.toLongOrNull())
                } else switchToAccountLogin()
            }
            is LoginState.Result -> {
                // Dismisses the dialog opened in loginWithToken, whether the login succeeded or
                // failed.
                dissmissDialog()
                if (action.isSuccess) {
                    DoraemonManager.quitLoginPage()
                    finish()
                } else switchToAccountLogin()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        aliHelp = AliHelp(this@OneKeyLoginActivity).apply {
            lifecycle.addObserver(this)
        }

        if (LoginManager.getInstance().isAliInitSuccess()) {
            L.i("阿里云号码认证服务初始化成功，直接唤起一键登录。。。")
            aliHelp?.loginByPhoneNumber()
        } else {
            // 假如阿里云号码认证服务初始化不成功
            vm?.reqeust()
        }
    }

    override fun reqFailed(hint: String?) {
        switchToAccountLogin()
    }

    /**
     * 切换到账号登录
     */
    fun switchToAccountLogin() {
        showToast("当前网络不稳定，已自动为您切换账号登录！")
        // Account login is started before this activity finishes, so the user is not left with no
        // login screen.
        LoginManager.getInstance().loginWithParams(this)
        DoraemonManager.quitLoginPage()
        finish()
    }

    /**
     * 使用token登录
     */
    fun loginWithToken(token: String) {
        showViewDialog(null, true)
        vm?.oneKeyLogin(token)
    }

    override fun finish() {
        // Called after super.finish() so the closing transition uses no enter animation and
        // R.anim.out_activity for the exit.
        super.finish()
        overridePendingTransition(0, R.anim.out_activity)
    }

    override fun getVMClass(): Class<OneKeyLoginViewModel> = OneKeyLoginViewModel::class.java
}
