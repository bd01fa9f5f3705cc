/*
 * Supplies the pay-flow hooks for a dialog. Paying opens a WeChat mini program and closes the
 * activity, before-pay opens the keeper order screen, after-pay opens the pay selection screen,
 * and a failed payment sends an event instead of closing anything. Every hook ignores the params
 * map.
 */
package unnamed


import androidx.collection.ArrayMap

import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.syvedex.f_station.pay.ui.KeeperPaySelectActivity
import com.syvedex.f_station.view.keeper.KeeperOrderInfoActivity
import com.syvedex.fs_lib.extend.sendEvent

open class DialogActionHandler : PayHandler() {

    /**
     * 呼起小程序
     */
    override fun pay(activity: AppCompatActivity, params: ArrayMap<String, Any?>?) {
        val mTencentApi = WXAPIFactory.createWXAPI(
            activity,
            "YOUR_WECHAT_APP_ID"
        )
        val launchMiniProgram = WXLaunchMiniProgram.Req()
        launchMiniProgram.userName = "YOUR_MINI_PROGRAM_ID"
        launchMiniProgram.miniprogramType =
            0  //可选打开 开发版，体验版和正式版,不写是打开正式版,体验小程序时，可修改于其他参数
        // sendReq hands the launch to WeChat, and the activity closes whether or not it worked,
        // since the return value is not checked.
        mTencentApi.sendReq(launchMiniProgram)
        activity.finish()
    }

    override fun finish(activity: AppCompatActivity, params: ArrayMap<String, Any?>?) {
        activity.finish()
    }


    override fun onPayFailed(activity: AppCompatActivity, params: ArrayMap<String, Any?>?) {
        // Unlike the other hooks, this leaves the activity open and only sends the dismiss event
        // with true.
        this.sendEvent("keeperPersonConfirmDissmis", true)
    }

    override fun onBeforePay(activity: AppCompatActivity, params: ArrayMap<String, Any?>?) {
        // The keeper id comes from the shared pay service. The order screen opens with it, then
        // this activity closes.
        val id = service.getStringParam("keeperId")
        KeeperOrderInfoActivity.start(
            activity,
            1,
            id
        )
        activity.finish()
    }


    override fun onAfterPay(activity: AppCompatActivity, params: ArrayMap<String, Any?>?) {
        KeeperPaySelectActivity.launch(activity)
    }
}
