/*
 * First step of password recovery: the user enters a phone number and an SMS code. Each edit in
 * either field goes through a change handler into resetPassword for the view model to check, the
 * code view requests an SMS, and the button asks the view model to verify phone and code. When
 * sthSuccess gets 1, FindPwd2Activity opens with the phone, and its result code 101 closes this
 * screen as well.
 */
package com.syvedex.f_station.view.user

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityFindPwdBinding
import com.syvedex.f_station.viewmodel.user.FindPwdViewModel
import com.syvedex.fs_lib.extend.checkPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import com.syvedex.fs_lib.util.sys.L

class FindPwdActivity : FSVBActivity<ActivityFindPwdBinding, FindPwdViewModel>() {

    override fun initView(bundle: Bundle?) {
        setBarTitle("找回密码")
        vb.apply {
            this@FindPwdActivity.apply {
                findPwdPhoneEdit.watcher {
                    textChanged(FindPhoneChangeHandler(this@FindPwdActivity))
                }
                findPwdCodeEdit.watcher {
                    textChanged(FindCodeChangeHandler(this@FindPwdActivity))
                }

                findPwdCodeView.click {
                    // The SMS request is made only when checkPhone accepts the number.
                    if (findPwdPhoneEdit.checkPhone())
                        vm?.sendMsg(findPwdPhoneEdit.toStr())
                }

                findPwdBtn.setClick {
                    vm?.checkPhoneCode(findPwdPhoneEdit.toStr(), findPwdCodeEdit.toStr())
                }
            }
        }
    }

    /**
     * Defaults read the edit fields at call time, so each handler supplies only the field that
     * changed.
     */
    fun resetPassword(
        phone: String = vb.findPwdPhoneEdit.toStr(),
        code: String = vb.findPwdCodeEdit.toStr()
    ) {
        vm?.checkInput(phone, code)
    }

    //定义一个 ActivityResultLauncher...
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResult(result)
        }

    /**
     * Any result other than 101, such as backing out of the second step, keeps this screen open.
     */
    private fun onResult(result: ActivityResult) {
        if (result.resultCode == 101) {
            "密码重置成功。。。".apply { L.i(this) }
            finish()
        }
    }

    override fun sthSuccess(data: Any?) {
        // A null or non-Int value, or any number other than 0 and 1, takes the else branch and is
        // logged.
        when (data as? Int) {
            0 -> {
                vb.findPwdCodeView.startAnim()
            }

            1 -> {
                vb.findPwdPhoneEdit.toStr().apply phone@{
                    resultLauncher.launch(
                        Intent(
                            this@FindPwdActivity,
                            FindPwd2Activity::class.java
                        ).apply {
                            // The key must match the one FindPwd2Activity reads in initView.
                            putExtra("phone", this@phone)
                        })
                }
            }

            else -> L.e("FindPwdActivity.sthSuccess() data error...")
        }
    }

    override fun viewCanClickState() {
        vb.findPwdBtn.enableClick(true)
    }

    override fun viewCanNotClickState() {
        vb.findPwdBtn.enableClick(false)
    }

    override fun getVMClass(): Class<FindPwdViewModel> {
        return FindPwdViewModel::class.java
    }
}
