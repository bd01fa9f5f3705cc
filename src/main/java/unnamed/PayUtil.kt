/*
 * Starts Alipay and WeChat payments and turns their results into toasts, log lines, activity
 * finishing and caller callbacks. payByAlipay checks that Alipay is installed, runs the blocking
 * PayTask.payV2 on a background thread, then hands the result map to handleAlipayResult on the UI
 * thread. payByWechat builds a PayReq from the fields in VipPayWechatBean and sends it; the WeChat
 * result comes back outside this object and is passed to handleWechatResult. Both result handlers
 * call updatePayStatus, and the object keeps no state between calls.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VipPayWechatBean
import com.syvedex.f_station.pay.ui.VipPaySelectActivity
import com.syvedex.fs_lib.extend.checkAliPayInstalled
import com.syvedex.fs_lib.extend.isAppInstalled
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import kotlin.concurrent.thread

/**
 * 支付相关工具类 (共通)
 */
object PayUtil {

    /**
     * 处理支付宝支付结果
     * @param activity Activity
     * @param map 支付结果Map
     * @param finishOnSuccess 支付结束后是否结束 Activity
     * @param onFailure 可选的自定义失败回调
     * @param onSuccess 可选的自定义成功回调，如果提供，将不会默认 finishOnSuccess
     */
    private fun handleAlipayResult(activity: FragmentActivity, map: Map<String, String>, finishOnSuccess: Boolean, onFailure: (() -> Unit)?, onSuccess: (() -> Unit)?) {
        // These start as empty strings, so a map without a resultStatus key falls to the failure
        // branch.
        var resultStatus: String? = ""
        var result: String? = ""
        var memo: String? = ""
        for (key in map.keys) {
            when (key) {
                "resultStatus" -> resultStatus = map[key]
                "result" -> result = map[key]
                "memo" -> memo = map[key]
            }
        }
        L.i("支付宝 支付结果 --->>> $resultStatus  ===  $result  ===  $memo")
        // Only "9000" counts as success; every other code, including an empty or null one, takes
        // the failure path.
        when (resultStatus) {
            "9000" -> {
                // 支付宝支付成功
                onSuccess?.invoke() ?: run {
                    updatePayStatus(activity, true)
                    if (finishOnSuccess) activity.finish()
                }
            }
            else -> {
                // 其他状态（失败、取消、处理中）都视为失败
                L.e("支付宝支付失败")
                showToast(R.string.str_vip_error1)
                updatePayStatus(activity, false)
                // onFailure runs after the toast and the status update, and before any finish.
                onFailure?.invoke()
                if (finishOnSuccess) activity.finish()
            }
        }
    }

    /**
     * 处理微信支付结果
     */
    fun handleWechatResult(activity: FragmentActivity, resp: BaseResp?, finishOnSuccess: Boolean = false) {
        L.i("微信 支付结果 --->>> ${resp?.errCode} === ${resp?.errStr}")
        // A null resp gives a null errCode and is therefore handled as a failure.
        when(resp?.errCode) {
            0 -> {
                // On errCode 0 only a log line is written; there is no status update and no finish
                // here.
                L.i("微信支付成功，PayUtil不需要进行任何操作，因为 VipPaySelectActivity 会自动检验订单状态 ！")
            }
            else -> {
                L.e("微信支付失败")

                updatePayStatus(activity, false)
                if (finishOnSuccess) activity.finish()
            }
        }
    }

    /**
     * 唤起支付宝支付
     * @param finish 支付结束后是否结束 Activity
     */
    fun payByAlipay(activity: FragmentActivity, params: String, finish: Boolean = false, filedBlock: (() -> Unit)? = null, checkOrderStateBlock: (() -> Unit)? = null) {
        // On a failed check this returns with a toast and runs no callbacks.
        if (!activity.checkAliPayInstalled()) {
            showToast("支付宝未安装或支付宝版本过低！请先下载最新版本支付宝！")
            return
        }

        val payTask = PayTask(activity)
        // payV2 blocks until Alipay returns, so it runs off the main thread. The result is posted
        // back with runOnUiThread because handleAlipayResult shows toasts and may finish the
        // activity.
        thread {
            val map = payTask.payV2(params, true)
            activity.runOnUiThread {
                // filedBlock becomes the failure callback and checkOrderStateBlock the success
                // callback.
                handleAlipayResult(activity, map, finish, filedBlock, checkOrderStateBlock)
            }
        }
    }

    fun startVipPaySelect(activity: FragmentActivity, finishOnSuccess: Boolean = false) {
        VipPaySelectActivity.start(activity, finishOnSuccess)
    }

    /**
     * 微信支付
     */
    fun payByWechat(activity: FragmentActivity, wechatBean: VipPayWechatBean?) {
        if (!activity.isAppInstalled("com.tencent.mm")) {
            showToast("微信未安装或微信版本过低！请先下载最新版本微信！")
            return
        }
        // Only a null bean or a partnerId that isNull rejects the request; the other fields are
        // passed on without checks.
        if (wechatBean == null || wechatBean.partnerId.isNull()) {
            showToast("获取微信支付数据失败，请稍后再试！")
            return
        }

        val iwxapi = WXAPIFactory.createWXAPI(activity, null) //初始化微信api
        // The registration result is only logged, and the request is sent even if it is false.
        val registerRes = iwxapi.registerApp("YOUR_WECHAT_APP_ID") //注册appId
        L.i("iwxapi.registerApp ---> $registerRes")

        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.packageValue = wechatBean.packageVal
        req.partnerId = wechatBean.partnerId
        req.prepayId = wechatBean.prepayId
        req.nonceStr = wechatBean.nonceStr
        req.timeStamp = wechatBean.timestamp
        req.sign = wechatBean.sign
        // signType is fixed to MD5 and has to agree with how wechatBean.sign was produced.
        req.signType = "MD5"
        req.extData = "extData"
        iwxapi.sendReq(req)
    }

    // 更新支付状态（目前无操作）
    fun updatePayStatus(activity: FragmentActivity, success: Boolean) {
    }
}
