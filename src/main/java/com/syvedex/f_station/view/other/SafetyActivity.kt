/*
 * Account and security screen: three rows open the screens for changing the username, password and
 * phone number, and a fourth deletes the account after two confirmations. The second confirmation
 * calls SafetyViewModel.logoff, which calls cancelAccount and emits getSthSuccessAction(0) on
 * success. The screen reacts to that success in sthSuccess, with a dialog that logs the user out
 * and returns to the home screen.
 */
package com.syvedex.f_station.view.other

import android.os.Bundle
import android.text.Html
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.f_station.databinding.ActivitySafetyBinding
import com.syvedex.f_station.view.user.UpdateNPActivity
import com.syvedex.f_station.view.user.UpdatePwdActivity
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.waitFS
import unnamed.LoginManager
import unnamed.UserApi2
import unnamed.UserPreferences

class SafetyActivity : FSVBActivity<ActivitySafetyBinding, SafetyActivity.SafetyViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("账号与安全")
        //修改用户名
        vb.setUpdateNameLayout.click {
            UpdateNPActivity.start(this@SafetyActivity, 1)
        }
        //修改密码
        vb.setUpdatePwdLayout.click {
            UpdatePwdActivity.start(this@SafetyActivity, 1)
        }
        //修改手机号
        vb.setUpdatePhoneLayout.click {
            // Changing the phone number reuses UpdatePwdActivity, with mode 2 instead of the 1
            // used for the password.
            UpdatePwdActivity.start(this@SafetyActivity, 2)
        }
        //注销账号
        vb.setDismissLayout.click {
            val systemDialog = SystemDialog(this@SafetyActivity)
            // First confirmation: "注销" opens a second dialog, and the cancel action is an empty
            // lambda.
            systemDialog.showDialog2({
                //弹二次确认
                showLogoffDialog()
            }, { }, "您确定要注销账号吗？", "注销", "取消")
        }
    }

    private fun showLogoffDialog() {
        // The string resource holds HTML, converted to styled text for the second dialog's body.
        val str = Html.fromHtml(getStringById(R.string.str_zxzh_content2))
        val systemDialog = SystemDialog(this@SafetyActivity, false)
        systemDialog.showDialog2({
            // vm is nullable; if it is null, confirming does nothing.
            vm?.logoff()
        }, { }, "再次提示", str, "确定注销", "取消")
    }
    override fun sthSuccess(value: Any?) {
        val systemDialog = SystemDialog(this@SafetyActivity, cancelable = false)
        // The dialog cannot be dismissed, so the user must press its button. It clears stored
        // login data, then sends a "loginOut" event, then goes back home with the given tag
        // string.
        systemDialog.showDialog1({
            UserPreferences.logout(this@SafetyActivity)
            (this@SafetyActivity).sendEvent("loginOut", true)
            //通知
            LoginManager.getInstance().backHome(this@SafetyActivity, "ChangeNewPhone_ChangeNewPwd_DestoryUser")
        }, "感谢您使用晨光助手，再见！", "再见")
    }

    override fun getVMClass(): Class<SafetyViewModel> {
        return SafetyViewModel::class.java
    }

    class SafetyViewModel : FSViewModel<UserApi2, Any>() {
        //注销账号
        fun logoff() {
            http<NullBean> {
                request {
                    // waitFS waits for the cancelAccount call; only the success branch is handled
                    // here.
                    getModel().cancelAccount().waitFS()
                }
                success {
                    emitBase(getSthSuccessAction(0))
                }
            }
        }
    }

}
