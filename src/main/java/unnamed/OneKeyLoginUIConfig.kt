/*
 * Configures the one-key phone login authorization page and handles its events. configAuthPage
 * must run first. It registers the click and activity-result callbacks, removes the default views
 * and privacy dialog resources, and then builds and applies an AuthUIConfig. Click events go
 * through the companion's onAuthUiClick to handleAuthEvent, which parses the JSON payload and
 * branches on the code string. Most branches close the page with quitLoginPage and finish
 * mActivity. Activity results close both only for one request/result pair.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.ActivityInfo
import com.meltera.doraemonlibrary.config.BaseUIConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.syvedex.f_station.R
import com.syvedex.f_station.view.user.LoginActivity
import com.syvedex.fs_lib.extend.NBHeight
import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.px2dip
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import org.json.JSONException
import org.json.JSONObject

/**
 * Uses mActivity and mContext inherited from BaseUIConfig; mActivity is the container finished
 * whenever the page closes.
 */
class OneKeyLoginUIConfig(activity: Activity) : BaseUIConfig(activity) {


    /**
     * Every helper call is a safe call, so a null helper leaves the page unconfigured even though
     * the builder is still assembled.
     */
    override fun configAuthPage(helper: PhoneNumberAuthHelper?) {
        //设置授权页点击事件回调
        helper?.setUIClickListener { code, context, jsonString ->
            onAuthUiClick(
                this,
                helper,
                code,
                context,
                jsonString
            )
        }

        // 移除授权页默认xml资源。
        helper?.removeAuthRegisterXmlConfig();
        // 移除授权页默认虚拟按钮资源。
        helper?.removeAuthRegisterViewConfig();

        helper?.reporter?.setLoggerEnable(isDebug());
        // 移除默认协议弹窗资源
        helper?.removePrivacyAuthRegisterViewConfig();
        // 移除默认协议弹窗xml资源
        helper?.removePrivacyRegisterXmlConfig();
        // Activity通信回调

        helper?.setActivityResultListener { requestCode, resultCode, data ->
            onActivityResult(
                helper,
                this,
                requestCode,
                resultCode,
                data
            )
        }


        // The 30 given to setPrivacyOffsetY_B is only a default, because the NBHeight check below
        // may replace it before create().
        val authUIConfigBuilder = AuthUIConfig.Builder()
            .setPrivacyBefore("使用手机号登录并同意")
            .setAppPrivacyOne(
                "《示例应用服务协议》",
                "https://cdn.fire-station.example/VZservice/VZservice.html"
            )
            .setAppPrivacyTwo(
                "《示例应用隐私政策》",
                "https://cdn.fire-station.example/help-station/fs_service_new.html"
            )
            .setAppPrivacyColor(getColorById(R.color._91919C), getColorById(R.color.baseColor))
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPrivacyOffsetY_B(30)
            .setSwitchAccText("其他方式登录")
            .setLogBtnText("本手机号一键登录")
            .setLogBtnBackgroundPath("stb_shape1")
            .setLogoImgPath("ic_logo")
            .setLogBtnToastHidden(true)
            .setNavText("")
            .setNavReturnImgPath("svg_back_black")
            .setStatusBarColor(getColorById(R.color.white))
            .setNavColor(getColorById(R.color.white))
            .setCheckedImgPath("svg_box4").setUncheckedImgPath("svg_box1")
            .setLightColor(true)
            .setBottomNavColor(0)
            //webview样式
            .setWebNavColor(getColorById(R.color.baseColor))
            .setWebViewStatusBarColor(getColorById(R.color.baseColor))
            .setWebHiddeProgress(true)
            .setWebNavReturnImgPath("svg_back_white")
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setProtocolAction("com.syvedex.f_station.one_key_login_action")
            .setPackageName(mActivity.packageName)

        // When NBHeight is positive, it is converted with px2dip and overrides the offset of 30; a
        // value of zero or below keeps 30.
        val nbHeight = mContext.NBHeight
        if (nbHeight > 0) {
            //底部显示的协议文案容器
            authUIConfigBuilder.setPrivacyOffsetY_B(nbHeight.toFloat().px2dip())
        }
        // create() runs only after the optional offset change, so the applied config includes that
        // change.
        helper?.setAuthUIConfig(authUIConfigBuilder.create())
    }


    /**
     * 授权页事件回调
     */
    private fun handleAuthEvent(code: String, jsonProjection: String?, helper: PhoneNumberAuthHelper?) {
        L.i(jsonProjection.toString())
        // A null payload leaves jsonObject null, while malformed JSON falls back to an empty
        // JSONObject. For "700002" the first case shows no toast and the second shows one, because
        // optBoolean on a missing key returns false.
        var jsonObject: JSONObject? = null
        try {
            jsonObject = if (!jsonProjection.isNull()) {
                JSONObject(jsonProjection!!)
            } else null
        } catch (e: JSONException) {
            e.print()
            jsonObject = JSONObject()
        }
        // Closing branches call both quitLoginPage and mActivity.finish, only in differing order.
        // Unknown codes also close the page.
        when (code) {
            "700000" -> {
                L.i("用户取消一键登录")
                helper?.quitLoginPage()
                mActivity.finish()
            }

            "700001" -> {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when mContext is not an Activity.
                // LoginActivity is started before this page closes.
                mContext.startActivity(Intent(mContext, LoginActivity::class.java).apply {
                    flags = FLAG_ACTIVITY_NEW_TASK
                })
                L.i("用户切换至其他登录方式")
                helper?.quitLoginPage()
                mActivity.finish()
            }

            "700002" -> {
                L.i("用户点击一键登录按钮")
                // Only a toast is shown for an unchecked box; nothing in this branch stops or
                // continues the login.
                if (jsonObject != null && !jsonObject.optBoolean("isChecked")) {
                    showToast("同意服务条款才可以登录！")
                }

            }

            "700003" -> {
                L.i("用户点击checkbox 状态变为 ---> ${jsonObject?.optBoolean("isChecked")}")
            }

            "700004" -> {
                L.i("用户点击协议，name: ${jsonObject?.optString("name")} url: ${jsonObject?.optString("url")}")
            }

            "700010" -> {
                L.i("用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制")
                helper?.quitLoginPage()
                mActivity.finish()

            }

            "700011" -> {
                L.i("用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制")
                mActivity.finish()
                helper?.quitLoginPage()
            }

            else -> {
                L.e("未知状况，直接退出并自动切换其他登录方式。。。")
                mActivity.finish()
                helper?.quitLoginPage()
            }
        }
    }

    /**
     * Static forwarders for the lambdas in configAuthPage, which pass the config and the non-null
     * helper explicitly.
     */
    companion object {
        /**
         * dialogContext is accepted but never passed on, so only the code, JSON string and helper
         * reach handleAuthEvent.
         */
        private fun onAuthUiClick(
            config: OneKeyLoginUIConfig,
            helper: PhoneNumberAuthHelper,
            code: String,
            dialogContext: Context?,
            jsonStr: String?
        ) {
            config.handleAuthEvent(code, jsonStr, helper)
        }

        private fun onActivityResult(
            helper: PhoneNumberAuthHelper,
            config: OneKeyLoginUIConfig,
            requestCode: Int,
            resultCode: Int,
            data: Intent?
        ) {
            L.i("requestCode：$requestCode <<<===>>> resultCode：$resultCode <<<===>>> data：$data")
            // Any other request or result pair is only logged and leaves the page open.
            if (requestCode == 1002 && resultCode == 1) {
                helper.quitLoginPage()//销毁授权页
                config.mActivity.finish()//销毁容器
            }
        }
    }
}
