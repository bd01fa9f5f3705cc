/*
 * Second step of password recovery: the user types a new password for the phone number received as
 * an intent extra and submits both to the view model. The submit button follows the password
 * length, and the eye view swaps masking on and off. On success it shows a toast, returns result
 * code 101, which FindPwdActivity checks before closing itself, and finishes.
 */
package com.syvedex.f_station.view.user

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityFindPwd2Binding
import com.syvedex.f_station.viewmodel.user.FindPwd2ViewModel
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher

class FindPwd2Activity : FSVBActivity<ActivityFindPwd2Binding, FindPwd2ViewModel>() {


    /**
     * Toggled on each tap; true selects plain text and marks the eye view selected.
     */
    private var passwordVisible = false
    private var phone = ""

    fun togglePasswordVisibility(view: View) {
        passwordVisible = !passwordVisible // 切换状态
        vb.findPwd2PwdEdit.transformationMethod = if (passwordVisible) {
            HideReturnsTransformationMethod.getInstance() // 明文显示
        } else {
            PasswordTransformationMethod.getInstance() // 密文显示
        }

        // 更新 EditText 的光标位置
        vb.findPwd2PwdEdit.setSelection(vb.findPwd2PwdEdit.text.length)

        // 更新查看按钮的选中状态
        view.isSelected = passwordVisible
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("重置密码")
        // A missing extra leaves phone empty rather than null.
        phone = intent.getStringExtra("phone") ?: ""
        vb.apply {
            this@FindPwd2Activity.apply {
                // Enables the button at six or more characters, e.g. 6 enables it and 5 disables
                // it; null text counts as length 0.
                findPwd2PwdEdit.watcher {
                    //输入监听...
                    textChanged { s, _, _, _ ->
                        vb.findPwd2Btn.enableClick((s?.toString()?.length ?: 0) >= 6)
                    }
                }
                findPwd2LookPic.setOnClickListener {
                    togglePasswordVisibility(it)
                }

                findPwd2Btn.setClick {
                    vm?.resetPwd(findPwd2PwdEdit.toStr(), phone)
                }
            }
        }
    }

    /**
     * The data argument is ignored; any success finishes with 101, the code
     * FindPwdActivity.onResult waits for.
     */
    override fun sthSuccess(data: Any?) {
        showToast("密码已找回！")
        setResult(101, Intent(this@FindPwd2Activity, FindPwdActivity::class.java))
        finish()
    }

    override fun getVMClass(): Class<FindPwd2ViewModel> {
        return FindPwd2ViewModel::class.java
    }
}
