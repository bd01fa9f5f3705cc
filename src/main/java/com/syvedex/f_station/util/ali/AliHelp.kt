/*
 * Runs one-key phone login through DoraemonManager and reports each outcome to the hosting
 * activity. initToken initializes the manager with the given token data and sets the auth info,
 * then checks the environment asynchronously. The check's result is stored on LoginManager and,
 * when openLogin is true, leads to either the authorization page or fallback. loginByPhoneNumber
 * passes the SDK result to OneKeyLoginActivity.loginWithToken. Each UI step is posted with
 * runOnUiThread, so it runs on the main thread whichever thread calls back.
 */
package com.syvedex.f_station.util.ali

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltera.doraemonlibrary.DoraemonManager
import com.meltera.doraemonlibrary.callback.DoraemonCallback
import com.syvedex.f_station.view.user.OneKeyLoginActivity
import com.syvedex.fs_lib.util.sys.L
import unnamed.AccessTokenCallback
import unnamed.LoginManager
import unnamed.OneKeyLoginUIConfig

/**
 * 阿里云号码认证(一键登录)：用后台换来的 accessToken 初始化 DoraemonManager，检查环境，唤起授权页。
 * On the one-key login screen a failure at any step falls back to account login.
 */
class AliHelp(private val activity: AppCompatActivity) : DefaultLifecycleObserver {

    /**
     * 初始化一键登录SDK
     * @param openLogin 环境可用后是否直接唤起一键登录
     */
    fun initToken(accessToken: String?, refreshToken: String?, expiresIn: Long?, openLogin: Boolean = true) {
        DoraemonManager.init(activity, APP_ID, APP_KEY, AccessTokenCallback(accessToken, refreshToken, expiresIn))
        DoraemonManager.setAuthSDKInfo(AUTH_SDK_INFO)
        DoraemonManager.checkEnvAvailable(2, object : DoraemonCallback {
            override fun onSuccess(result: String?) {
                L.i("AliHelp 号码认证环境可用：$result")
                // The flag is recorded even when openLogin is false, so other code can later tell
                // whether one-key login is usable.
                LoginManager.getInstance().aliInitSuccess = true
                if (openLogin) activity.runOnUiThread { loginByPhoneNumber() }
            }

            override fun onFailure(e: Exception?) {
                L.e("AliHelp 号码认证环境不可用：${e?.message}")
                LoginManager.getInstance().aliInitSuccess = false
                if (openLogin) activity.runOnUiThread { fallback() }
            }
        })
    }

    /** 一键登录页拿到 accessToken 后初始化并唤起授权页 */
    fun applyToken(accessToken: String?, refreshToken: String?, expiresIn: Long?) =
        initToken(accessToken, refreshToken, expiresIn, true)

    /** 唤起一键登录授权页，成功得到 jwt 后交给页面登录 */
    fun loginByPhoneNumber() {
        DoraemonManager.openOneKeyLogin(activity, object : DoraemonCallback {
            override fun onSuccess(result: String?) {
                activity.runOnUiThread {
                    // A null or empty result is handled as a failure. A host that is not a
                    // OneKeyLoginActivity gets no action at all, because both branches go through
                    // an as? cast.
                    if (result.isNullOrEmpty()) fallback()
                    else (activity as? OneKeyLoginActivity)?.loginWithToken(result)
                }
            }

            override fun onFailure(e: Exception?) {
                L.e("AliHelp 一键登录失败：${e?.message}")
                activity.runOnUiThread { fallback() }
            }
        }, OneKeyLoginUIConfig(activity))
    }

    private fun fallback() {
        // A callback arriving after the user has left would otherwise switch screens on an
        // activity that is going away.
        if (!activity.isFinishing) (activity as? OneKeyLoginActivity)?.switchToAccountLogin()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only detaches this observer. It does not release anything held by DoraemonManager.
        activity.lifecycle.removeObserver(this)
    }

    companion object {
        const val APP_ID = "com.syvedex.f_station"
        const val APP_KEY = "Ymn2DDX8dQTSqBUXaDvJXM=="
        /** 号码认证SDK密钥 */
        const val AUTH_SDK_INFO = "AUTH_SDK_INFO_PLACEHOLDER"
    }
}
