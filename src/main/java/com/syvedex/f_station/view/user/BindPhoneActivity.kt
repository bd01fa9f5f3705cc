/*
 * Screen that binds a phone number to the login described by a Login3Bean from the launch intent.
 * Each edit in the phone or code field goes through a change handler into bindPhone, which asks
 * the view model to check both inputs. The code view requests an SMS, and the bind button submits
 * phone, code and bean. Outcomes arrive in sthSuccess as an Int that either animates the code view
 * or returns to the caller.
 */
package com.syvedex.f_station.view.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.syvedex.f_station.bean.Login3Bean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityBindPhoneBinding
import com.syvedex.f_station.viewmodel.user.BindPhoneViewModel
import com.syvedex.fs_lib.extend.checkPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.formatToBundle
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher

class BindPhoneActivity : FSVBActivity<ActivityBindPhoneBinding, BindPhoneViewModel>() {
    companion object {
        /**
         * Launches through the caller's launcher so the result set in returnToLogin reaches it;
         * the bean goes under the key that initView reads back.
         */
        fun start(launcher: ActivityResultLauncher<Intent>, context: Context, bean: Login3Bean) {
            launcher.launch(Intent(context, BindPhoneActivity::class.java)
                .putExtras(
                    getMap().apply {
                        put("login3Bean", bean)
                    }.formatToBundle()
                )
            )
        }
    }

    private var login3Bean: Login3Bean? = null

    override fun initView(bundle: Bundle?) {
        setBarTitle("绑定手机号")
        login3Bean = intent.getParcelableExtra<Login3Bean>("login3Bean")
        // The bind button starts disabled until viewCanClickState is invoked.
        viewCanNotClickState()

        vb.apply {
            this@BindPhoneActivity.apply {
                bindPhonePhoneEdit.watcher {
                    textChanged(
                        BindPhoneChangeHandler(this@BindPhoneActivity)
                    )
                }
                bindPhoneCodeEdit.watcher {
                    textChanged(
                        BindCodeChangeHandler(this@BindPhoneActivity)
                    )
                }

                bindPhoneCodeView.click {
                    // No SMS request is made unless checkPhone accepts the number.
                    if (bindPhonePhoneEdit.checkPhone())
                        vm?.sendMsg(bindPhonePhoneEdit.toStr(), -1)
                }

                bindPhoneBtn.setClick {
                    vm?.bindPhone(bindPhonePhoneEdit.toStr(), bindPhoneCodeEdit.toStr(), login3Bean)
                }
            }
        }
    }

    /**
     * Default arguments are evaluated at each call, so a handler passing only one field gets the
     * other's current text, e.g. phone "138" from the phone handler plus whatever the code edit
     * holds.
     */
    fun bindPhone(
        phone: String = vb.bindPhonePhoneEdit.toStr(),
        code: String = vb.bindPhoneCodeEdit.toStr()
    ) {
        vm?.checkInput(phone, code)
    }

    override fun sthSuccess(data: Any?) {
        // A null or non-Int value, or any number other than 0 and 1, matches no branch and is
        // ignored.
        when (data as? Int) {
            0 -> vb.bindPhoneCodeView.startAnim()
            1 -> returnToLogin()
        }
    }

    private fun returnToLogin() {
        // -1 is Android's RESULT_OK.
        setResult(-1, Intent(this@BindPhoneActivity, LoginActivity::class.java))
        finish()
    }

    override fun viewCanClickState() {
        vb.bindPhoneBtn.enableClick(true)
    }

    override fun viewCanNotClickState() {
        vb.bindPhoneBtn.enableClick(false)
    }

    override fun getVMClass(): Class<BindPhoneViewModel> {
        return BindPhoneViewModel::class.java
    }
}
