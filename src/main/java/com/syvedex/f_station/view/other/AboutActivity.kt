/*
 * About screen that shows the app version and rows opening app settings, a phone call, the
 * permission screen, and agreement or policy pages in WebActivity. Account cancellation needs a
 * valid session and two confirmations, after which AboutViewModel.logoff calls cancelAccount on
 * UserApi2. A successful call emits a success action, and sthSuccess then shows a farewell dialog
 * that logs out, broadcasts loginOut and returns home.
 */
package com.syvedex.f_station.view.other

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.f_station.databinding.ActivityAboutBinding
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.fs_lib.dialog.SuperSysDialog
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.appVersionName
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.openBrowser
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.toAppSettingPage
import com.syvedex.fs_lib.http.waitFS
import unnamed.LoginManager
import unnamed.UserApi2
import unnamed.UserPreferences

class AboutActivity : FSVBActivity<ActivityAboutBinding, AboutActivity.AboutViewModel>() {

    /**
     * Reaches UserApi2 through getModel() and keeps no state of its own.
     */
    class AboutViewModel : FSViewModel<UserApi2, Any>() {

        /**
         * Waits for cancelAccount through waitFS and emits getSthSuccessAction(0) only on success;
         * nothing here logs the user out when the call fails.
         */
        fun logoff() {
            http {
                request { getModel().cancelAccount().waitFS() }
                success { emitBase(getSthSuccessAction(0)) }
            }
        }

    }

    /**
     * Index 0 opens the VIP agreement and any other index, here only 1, opens the course
     * agreement, so adding an item needs a new when branch.
     */
    private fun openAgreementChooser() {
        val ss = arrayOf("VIP会员服务协议", "战训实操课程服务协议")
        SuperSysDialog.create(this)
            .setTitle("请选择")
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setItems(ss) { d, which ->
                when (which) {
                    0 -> WebActivity.launch(this, "会员服务协议", "https://cdn.app-host.example/help-station/fs_vip_service.html")
                    else -> WebActivity.launch(this, "战训课程会员协议", "https://cdn.app-host.example/help-station/fs_svip_service.html")
                }
                d.dismiss()
            }.builder()
    }

    // Second confirmation before the account is actually cancelled
    private fun showLogoffConfirm() {
        // The second prompt's body is a string resource parsed as HTML, so its markup renders as
        // styled text.
        val str: Spanned = Html.fromHtml(getStringById(R.string.str_zxzh_content2))
        // Confirm calls logoff through vm?., so no request is sent if the view model is null;
        // cancel does nothing.
        SystemDialog(this, false)
            .showDialog2(
                { vm?.logoff() }, {},
                "再次提示", str,
                "确定注销", "取消"
            )
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("关于我们")
        // A version name of 2.1.0 shows as V2.1.0.
        vb.aboutVersionTxt.text = "V%s".format(appVersionName)
        vb.aboutViersionLayout.click {
            this@AboutActivity.toAppSettingPage()
        }
        vb.aboutPhoneLayout.click {
            this@AboutActivity.callPhone("4001234567")
        }
        vb.aboutPerLayout.click {
            this@AboutActivity.jumpActivity(PermissionActivity::class.java)
        }
        vb.aboutXyLayout.click {
            WebActivity.launch(this@AboutActivity, "平台服务协议", "https://cdn.app-host.example/VZservice/VZservice.html")
        }
        // Unlike the row below, this one offers both agreements through the chooser.
        vb.aboutVIPXyLayout.click { openAgreementChooser() }
        vb.aboutSVIPXyLayout.click {
            WebActivity.launch(this@AboutActivity, "战训课程会员协议", "https://cdn.app-host.example/help-station/fs_svip_service.html")
        }
        vb.aboutZcLayout.click {
            WebActivity.launch(this@AboutActivity, "用户隐私政策", "https://cdn.app-host.example/help-station/fs_service_new.html")
        }
        vb.aboutZxzhLayout.click {
            // Without a valid session the row does nothing; with one, confirming this dialog opens
            // showLogoffConfirm, and only that second dialog sends the request.
            if(UserPreferences.isSessionValid()) {
                SystemDialog(this@AboutActivity)
                    .showDialog2(
                        { showLogoffConfirm() }, {},
                        "您确定要注销账号吗？",
                        "注销", "取消"
                    )
            } else Unit
        }
        vb.aboutZxzhTxt.click {
            this@AboutActivity.openBrowser("https://beian.miit.gov.cn/")
        }
    }

    override fun getVMClass(): Class<AboutViewModel> = AboutViewModel::class.java

    /**
     * Clears the local session before broadcasting loginOut and calling backHome with its tag, all
     * from the dialog's single button.
     */
    override fun sthSuccess(o: Any?) {
        SystemDialog(this, false,false)
            .showDialog1({
                UserPreferences.logout(this)
                sendEvent("loginOut", true)
                LoginManager.getInstance().backHome(this, "ChangeNewPhone_ChangeNewPwd_DestoryUser")
            },"感谢您使用示例平台，再见！","再见")

    }
}
