/*
 * Runs the phone-and-SMS-code login screen: text and checkbox changes feed the view model's input
 * check, which turns the login button on or off through two state hooks. The code view button asks
 * the view model to send a message once the phone number passes its check. A reported result of 0
 * starts the code view's animation. A LoginState.Success action saves the user info, returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.syvedex.f_station.view.user

import android.content.Intent
import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityLoginCodeBinding
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.f_station.viewmodel.user.LoginCodeViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.checkPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.sys.L
import unnamed.LoginState
import unnamed.UserPreferences

class LoginCodeActivity : FSVBActivity<ActivityLoginCodeBinding, LoginCodeViewModel>() {
    override fun getVMClass(): Class<LoginCodeViewModel> = LoginCodeViewModel::class.java

    /**
     * Only LoginState.Success is handled and any other action is ignored; the user info is saved
     * before finish() so the caller sees it once the result arrives.
     */
    override fun callAction(action: IAction?) {
        (action as? LoginState.Success)?.apply {
            UserPreferences.saveUserInfo(data)
            setResult(RESULT_OK, Intent(this@LoginCodeActivity, LoginActivity::class.java))
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("验证码登录")

        vb.apply {
            // Each listener passes only the value that changed, and the defaults of submitLogin
            // read the other two fields from the widgets, so every edit re-checks all three inputs
            // together.
            codeLoginPhoneEdit.watcher { textChanged { text, _, _, _ -> submitLogin(text.toString()) } }
            codeLoginCodeEdit.watcher { textChanged { text, _, _, _ -> submitLogin(code = text.toString()) } }
            codeLoginBox.setOnCheckedChangeListener { _, isChecked -> submitLogin(isCheck = isChecked) }

            codeLoginCodeView.apply {
                click {
                    // If checkPhone() fails, no message request is sent.
                    if (codeLoginPhoneEdit.checkPhone()) {
                        vm?.sendMsg(codeLoginPhoneEdit.toStr(), -1)
                    }
                }
            }
            codeLoginBoxLayout.setOnClickListener {
                // Flipping the checkbox here also fires its change listener above, so tapping the
                // surrounding row re-runs the input check too.
                codeLoginBox.isChecked = !codeLoginBox.isChecked
            }

            codeLoginBtn.setClick {
                vm?.login(codeLoginPhoneEdit.toStr(), codeLoginCodeEdit.toStr())
            }

            codeLoginBackLayout.click { back() }
            codeLoginXyTxt.click {
                WebActivity.launch(this@LoginCodeActivity, "平台服务协议", "https://cdn.app.example/VZservice/VZservice.html")
            }
            codeLoginYsTxt.click {
                WebActivity.launch(this@LoginCodeActivity, "用户隐私政策", "https://cdn.app.example/help-station/fs_service_new.html")
            }
        }
    }

    fun submitLogin(phone: String = vb.codeLoginPhoneEdit.toStr(),
                    code: String = vb.codeLoginCodeEdit.toStr(),
                    isCheck: Boolean = vb.codeLoginBox.isChecked) {
        vm?.checkInput(phone, code, isCheck)
    }

    /**
     * These two hooks are the only places in this screen that enable or disable the login button.
     */
    override fun viewCanClickState() {
        vb.codeLoginBtn.enableClick(true)
    }

    override fun viewCanNotClickState() {
        vb.codeLoginBtn.enableClick(false)
    }

    override fun sthSuccess(data: Any?) {
        // A null or non-Int value becomes null, so only an exact 0 starts the code view animation;
        // anything else is just logged.
        val code = data as? Int
        when (code) {
            0 -> vb.codeLoginCodeView.startAnim()
            else -> L.e("LoginCodeActivity.sthSuccess() data error...")
        }
    }
}
