/*
 * An Activity that receives callbacks from the WeChat OpenSDK. Both onCreate and onNewIntent pass
 * the incoming intent to IWXAPI.handleIntent, which dispatches to onResp or onReq on this handler.
 * A payment response is forwarded as an event tagged "wechatPay_ForResult" that wraps the
 * response. A mini program response is only logged. After any response, the activity finishes
 * itself.
 */
package com.syvedex.f_station.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.setFullScreen
import com.syvedex.fs_lib.util.sys.L
import unnamed.VipPayWechatPayEB

/**
 * @ClassName WXPayEntryActivity
 * @Description: 微信支付回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    /**
     * Back presses are swallowed and only logged, so the activity stays until a response makes it
     * finish.
     */
    override fun onBackPressed() {
        L.i("你不能返回")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx)
        setFullScreen(true)
        // The api must exist before handleIntent is called, and onNewIntent reuses it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent see the new callback and not the
        // one from the first launch.
        this.intent = intent
        api?.handleIntent(intent, this)
    }

    /**
     * finish runs after every response type, including types that match neither branch.
     */
    override fun onResp(resp: BaseResp) {

        when (resp.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                //微信支付
                L.i("微信支付跳转App回调 --->>> $resp")
                // Listeners subscribed to "wechatPay_ForResult" receive the raw response wrapped
                // in VipPayWechatPayEB.
                this.sendEvent("wechatPay_ForResult", VipPayWechatPayEB(resp))
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                //小程序
                L.i("微信小程序跳转App回调 --->>> ${(resp as? WXLaunchMiniProgram.Resp)?.extMsg}")
            }
        }
        finish()
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {

    }
}
