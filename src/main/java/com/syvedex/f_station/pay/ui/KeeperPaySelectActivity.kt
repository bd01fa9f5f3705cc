/*
 * Lets the user pick a payment type for a keeper order and pay it. launchWithOrder stores the
 * order data in the shared service, and initView reads it back. The pay button asks the view model
 * for pay data, which comes back through callAction as PayData and is sent to Alipay or WeChat.
 * Alipay checks the order status from its success callback, while WeChat sets needsRefresh so that
 * the next onResume checks it. The resulting OrderStatus action opens the keeper result page and
 * closes this one.
 */
package com.syvedex.f_station.pay.ui

import android.app.Activity
import android.os.Bundle
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.f_station.databinding.ActivityKeeperPaySelectBinding
import com.syvedex.f_station.pay.vm.KeeperPaySelectViewModel
import com.syvedex.f_station.view.keeper.KeeperResultActivity
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.showToast
import unnamed.PaySelectAction
import unnamed.PayUtil
import unnamed.service

/**
 * 管家订单支付方式选择页
 *
 * 订单号/价格通过共享支付服务（PayManager）暂存传递。
 *
 * ## 调用方用法
 * ```kotlin
 * KeeperPaySelectActivity.launch(activity)
 * // 或携带订单信息：
 * KeeperPaySelectActivity.launchWithOrder(activity, orderNo, orderPrice)
 * ```
 *
 * ## 支付结果回调
 * - 微信支付：返回本页面后在 [onResume] 中调用 ViewModel.checkOrderStatus()
 * - 支付宝：支付成功回调中调用 ViewModel.checkOrderStatus()
 * - 最终结果统一通过 [PaySelectAction.OrderStatus] 回调，页面会跳转结果页并关闭
 */
class KeeperPaySelectActivity : SelectPayTypeActivity<ActivityKeeperPaySelectBinding, KeeperPaySelectViewModel>() {

    /**
     * These stay empty until initView fills them from the shared service, and they are reused
     * later for every status check.
     */
    var orderNo: String = ""
    var orderPrice: String = ""
    /**
     * Set only after WeChat pay starts, and cleared by the first onResume that checks the order
     * status.
     */
    var needsRefresh = false

    override fun getVMClass() = KeeperPaySelectViewModel::class.java

    override fun getBarState() = false

    override fun initView(savedInstanceState: Bundle?) {
        // These are the values launchWithOrder put in; a plain launch reads whatever the service
        // currently holds.
        orderNo = service.getStringParam("keeperPayOrderNo")
        orderPrice = service.getStringParam("keeperPayOrderPrice")

        vb.kpsPriceTxt.text = orderPrice

        setupPayTypeList(vb.kpsRv)

        vb.kpsClosePic.click { back() }
        vb.kpsBtn.click {
            // With nothing selected, the button shows a toast and no request is sent, so the
            // non-null assertion below cannot fail.
            if (getSelectedPayType() == null) {
                showToast("请选择支付方式")
                return@click
            }
            vm?.getPayData(orderNo, getSelectedPayType()!!.type)
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            vm?.checkOrderStatus(orderNo)
            // The flag is cleared after the check so that later resumes do not query the same
            // order again.
            needsRefresh = false
        }
        // This runs on every resume, whether or not a status check was made.
        service.refreshPayState(this)
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is PaySelectAction.PayData   -> {
                // Only "zfb" goes to Alipay; any other payType value goes to WeChat.
                if (action.payType == "zfb") payByAlipay(action.order)
                else payByWechat(action.order)
            }
            is PaySelectAction.OrderStatus -> {
                // A failed status shows the error toast and still opens the result page, with
                // success set to false.
                if (action.isSuccess) showResultAndFinish(true)
                else { showToast(R.string.str_vip_error1); showResultAndFinish(false) }
            }
            else                         -> {}
        }
    }

    /** 支付宝支付：成功后查询订单状态 */
    fun payByAlipay(order: VipPayOrderBean) {
        // A failure opens the failed result page directly, while the state block asks the view
        // model for the status, which returns as OrderStatus.
        PayUtil.payByAlipay(
            activity   = this,
            params     = order.zfbPayInfo,
            filedBlock = { showResultAndFinish(false) },
            checkOrderStateBlock = { vm?.checkOrderStatus(orderNo) }
        )
    }

    // ── 微信支付：返回本页面后在 onResume 中查询订单状态 ────────

    fun payByWechat(order: VipPayOrderBean) {
        PayUtil.payByWechat(this, order.wxPayInfo)
        // The flag is set after WeChat is launched, so the status check waits until the user
        // returns and onResume runs.
        needsRefresh = true
    }

    fun showResultAndFinish(success: Boolean) {
        KeeperResultActivity.launch(this, success, true)
        // The result page is started before finish, and finish also plays the base class exit
        // animation.
        finish()
    }

    companion object {
        fun launch(activity: Activity) {
            activity.jumpActivity(KeeperPaySelectActivity::class.java)
            // This plays the in_activity enter animation and gives the caller no exit animation.
            activity.overridePendingTransition(R.anim.in_activity, 0)
        }

        /**
         * 携带支付信息启动：订单号/价格/管家id/下单时间 存入共享服务，Activity 通过 getStringParam 读取。
         */
        fun launchWithOrder(
            activity: Activity,
            orderNo: String,
            orderPrice: String,
            keeperId: String? = null,
            orderCreateTime: String? = null,
            orderNowTime: String? = null
        ) {
            // The params are stored before launch, so initView can read them when the page starts.
            service.putPayParams(orderNo, orderPrice, keeperId, orderCreateTime, orderNowTime)
            launch(activity)
        }
    }
}
