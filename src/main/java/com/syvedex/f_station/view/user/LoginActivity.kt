/*
 * Login screen offering phone-and-password login, WeChat authorization and links to the service
 * agreement and privacy policy pages. The phone field, password field and agreement checkbox each
 * report changes through login(), which hands the full current input to the view model. Results
 * come back through callAction. Success stores the user info and closes the screen. BindPhone
 * opens the phone-binding screen with the WeChat login data, so bean3 must already be set by the
 * WeChat callback. Screens started through loginLauncher close this one when they return
 * RESULT_OK.
 */
package com.syvedex.f_station.view.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.result.contract.ActivityResultContracts
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import com.syvedex.f_station.bean.Login3Bean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityLoginBinding
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.f_station.viewmodel.user.LoginViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.canClick
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.sys.L
import unnamed.LoginManager
import unnamed.LoginState
import unnamed.UserPreferences
import androidx.collection.ArrayMap
import unnamed.isMainActivityOpened
import unnamed.wechatLogin
import unnamed.toLogin3Bean

class LoginActivity : FSVBActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Shared by the code-login screen and the phone-binding screen, so a successful login finished
     * in either one also closes this screen.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }
    /**
     * Assigned only in the WeChat authorization callback; reading it for BindPhone before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bean3: Login3Bean

    companion object {
        fun start(context: Context, params: ArrayMap<String, Any>?) {
            context.jumpActivity(LoginActivity::class.java, params)
        }
    }

    override fun getBarState(): Boolean {
        return false
    }

    override fun callAction(action: IAction?) {
        // Actions other than these two states are ignored here.
        when (action) {
            is LoginState.Success -> {
                UserPreferences.saveUserInfo(action.data)
                finish()
            }

            is LoginState.BindPhone -> {
                BindPhoneActivity.start(loginLauncher, this, bean3)
            }
        }
    }

    override fun viewCanNotClickState() {
        vb.loginBtn.canClick(false)
    }

    override fun viewCanClickState() {
        vb.loginBtn.canClick(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The button starts disabled and is re-enabled only through viewCanClickState.
        viewCanNotClickState()

        vb.loginWechat.click {
            // WeChat login is blocked until the agreement box is checked, with a toast instead.
            if (!vb.loginBox.isChecked) {
                showToast("请同意《服务协议》和《隐私政策》！")
                return@click
            }
            (this@LoginActivity).wechatLogin() { platform: Platform, map: HashMap<String, Any> ->
                L.i("授权登录 ---> ${platform.db.exportData()}")
                L.i("授权登录 map ---> $map")
                // Kept in the field so the BindPhone state can forward the same data to the
                // binding screen.
                bean3 = platform.toLogin3Bean(Wechat.NAME)
                vm?.login3(bean3)
            }
        }
        vb.loginCodeTxt.click { loginLauncher.launch(Intent(this@LoginActivity, LoginCodeActivity::class.java)) }
        vb.loginForgetPwdTxt.click { jumpActivity(FindPwdActivity::class.java) }
        vb.loginXyTxt.click {
            val url = "https://cdn.station-help.example/VZservice/VZservice.html"
            WebActivity.launch(this@LoginActivity, "平台服务协议", url)
        }
        vb.loginYsTxt.click {
            val url = "https://cdn.station-help.example/help-station/fs_service_new.html"
            WebActivity.launch(this@LoginActivity, "用户隐私政策", url)
        }
        // Toggles between plain and masked password text and mirrors the state in the icon's
        // selected flag.
        vb.loginLookPwdPic.setOnClickListener {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                vb.loginPwdEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                vb.loginPwdEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            vb.loginPwdEdit.setSelection(vb.loginPwdEdit.text.length)
            it.isSelected = passwordVisible
        }
        // Tapping anywhere on the row flips the checkbox, which also fires the listener set below.
        vb.loginBoxLayout.setOnClickListener { vb.loginBox.isChecked = !vb.loginBox.isChecked }
        // Each listener passes only the value that changed; login() fills in the rest from the
        // current views.
        vb.loginMobileEdit.watcher { textChanged { s, _, _, _ -> login(mobile = s.toString()) } }
        vb.loginPwdEdit.watcher { textChanged { s, _, _, _ -> login(pwd = s.toString()) } }
        vb.loginBox.setOnCheckedChangeListener { _, isChecked -> login(agreement = isChecked) }
        // Sends the current field text straight to the view model, without going through login().
        vb.loginBtn.click { vm?.login(vb.loginMobileEdit.toStr(), vb.loginPwdEdit.toStr()) }
    }

    override fun getVMClass(): Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * For example, typing in the phone field calls login(mobile = s), and the password and
     * agreement values are read from their views at that moment.
     */
    fun login(
        mobile: String = vb.loginMobileEdit.toStr(),
        pwd: String = vb.loginPwdEdit.toStr(),
        agreement: Boolean = vb.loginBox.isChecked,
    ) {
        vm?.updateLoginState(mobile, pwd, agreement)
    }

    private var passwordVisible = false

    override fun onBackPressed() {
        // Before the normal back handling, this goes home through LoginManager when MainActivity
        // is open; super.onBackPressed still runs in both cases.
        if (isMainActivityOpened()) {
            L.i("LoginActivity.onBackPressed --->>> 已打开MainActivity，直接返回到IndexActivity...")
            LoginManager.getInstance().backHome(this, "LoginOut_TokenError")
        }
        super.onBackPressed()
    }
}
