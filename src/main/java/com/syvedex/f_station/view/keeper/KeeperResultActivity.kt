/*
 * Shows the result of a keeper payment or order submission, set up entirely from the intent extras
 * that launch writes. initView and onNewIntent both go through applyIntent, which stores the
 * success and person flags in fields that onBackPressed reads later. It then sets the texts and
 * both button handlers for one of three cases: personal and paid, personal and unpaid, or
 * non-personal and submitted. In the unpaid case, startCountdown builds one reusable timer whose
 * ticks relabel the second button and whose finish shows a toast and backs out, while the paid
 * case and onDestroy cancel that timer and drop it.
 */
package com.syvedex.f_station.view.keeper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperResultBinding
import com.syvedex.f_station.viewmodel.keeper.KeeperResultViewModel
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import unnamed.LoginManager
import unnamed.OrderListChangeEvent
import unnamed.KeeperTimerHelper
import unnamed.service

/**
 * 车管家支付结果
 */
class KeeperResultActivity : FSVBActivity<ActivityKeeperResultBinding, KeeperResultViewModel>() {

    companion object {
        fun launch(context: Context, keeperSuccess: Boolean, keeperIsPerson: Boolean, cKeeperId: String? = null) {
            val extra = getMap()
            extra["keeperSuccess"] = keeperSuccess
            extra["keeperIsPerson"] = keeperIsPerson
            // The id extra is left out when isNull() holds for it, and the non-personal view then
            // reads cKeeperId as null.
            if (!cKeeperId.isNull()) {
                extra["cKeeperId"] = cKeeperId!!
            }
            context.jumpActivity(KeeperResultActivity::class.java, extra)
        }
    }

    /**
     * Created lazily by startCountdown and reused across repeated failure intents, then set to
     * null after each cancel so the next failure builds a fresh timer.
     */
    private var countDownTimer: KeeperTimerHelper? = null
    private var paySuccess = false
    /**
     * Read by onBackPressed, including when the countdown's finish listener calls it.
     */
    private var isPerson = true

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("支付结果")
        applyIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Applies the new extras again, so the flags, texts and button handlers reflect the latest
        // result rather than the first one.
        applyIntent(intent)
    }

    override fun onBackPressed() {
        // Non-personal orders go back through the current pay handler's finish.
        if (isPerson) {
            super.onBackPressed()
        } else {
            service.finish(this@KeeperResultActivity)
        }
    }

    fun applyIntent(intent: Intent?) {
        // A missing extra or a null intent falls back to false for keeperSuccess, which gives the
        // failure UI, and to true for keeperIsPerson, which gives the personal path.
        paySuccess = intent?.getBooleanExtra("keeperSuccess", false) ?: false
        isPerson = intent?.getBooleanExtra("keeperIsPerson", true) ?: true
        // Both views' selected state follows paySuccess, so any selected-state styling tracks the
        // outcome.
        vb.krIcon.isSelected = paySuccess
        vb.krStateTxt.isSelected = paySuccess
        if (isPerson) {
            service.getStringParam("keeperPayOrderNo")
            service.getStringParam("keeperPayOrderPrice")
            service.getStringParam("keeperId")
            service.setRetryEnabled(paySuccess)
            vb.krBtn1.setText(R.string.str_keeper_look_order)
            vb.krBtn1.click {
                service.onBeforePay(this@KeeperResultActivity)
            }
            if (paySuccess) {
                // A failure intent followed by a success intent would otherwise leave the timer
                // running, still relabeling krBtn2 and later firing the cancel toast and back
                // navigation.
                countDownTimer?.cancelTimer()
                countDownTimer = null
                vb.krStateTxt.text = "支付成功"
                vb.krTitleTxt.text = "您可直接登录安全管家小程序"
                vb.krContentLayout.show()
                vb.krBtn2.text = "前往登录安全管家"
                vb.krBtn2.click {
                    service.pay(this@KeeperResultActivity)
                }
                (this@KeeperResultActivity).sendEvent("keeperOrderListChange", OrderListChangeEvent())
                // An order detail left open behind the pay flow reloads the paid order.
                (this@KeeperResultActivity).sendEvent("keeperOrderInfoChange", true)
            } else {
                vb.krStateTxt.text = "支付失败"
                vb.krTitleTxt.text =
                    Html.fromHtml("请在<font color='#C41335'>1小时</font>内完成付款，否则订单将自动取消，如已支付可稍后查询订单状态，无需重新支付")
                vb.krContentLayout.hidden()
                // Called on every failure intent; an existing timer is reused and restarted with
                // freshly read times.
                startCountdown()
                vb.krBtn2.click {
                    service.onAfterPay(this@KeeperResultActivity)
                }
            }
        } else {
            // Null when launch got no id, and passed on as is to KeeperOrderInfoActivity.start.
            val cKeeperId = intent?.getStringExtra("cKeeperId")
            vb.krStateTxt.text = "订单提交成功"
            vb.krTitleTxt.text = "我们会尽快与您联系，请保持手机畅通！"
            vb.krContentLayout.show()
            vb.krBtn1.setText(R.string.str_keeper_back_home)
            vb.krBtn1.click {
                LoginManager.getInstance().backHome(
                    this@KeeperResultActivity
                )
            }
            vb.krBtn2.setText(R.string.str_keeper_look_order)
            vb.krBtn2.click {
                KeeperOrderInfoActivity.start(this@KeeperResultActivity, 2, cKeeperId)
                // Finishing after the start call keeps this result page from staying beneath the
                // order detail.
                finish()
            }
        }
    }

    fun startCountdown() {
        // 初始化一个倒计时，并且设置回调
        if (null == countDownTimer) {
            countDownTimer = KeeperTimerHelper()
            // 设置倒计时过程中的回调
            countDownTimer?.tickListener = {
                vb.krBtn2.text = it
            }
            // 设置倒计时完成后的回调
            countDownTimer?.finishListener = {
                showToast("当前订单已自动取消！")
                onBackPressed()
            }
        }
        val orderCreateTime = service.getStringParam("keeperOrderCreateTime")
        val orderNowTime = service.getStringParam("keeperOrderNowTime")
        // Both times are read again on each start, so a later failure intent restarts the timer
        // from the latest stored values.
        countDownTimer?.autoStartTimer(orderCreateTime, orderNowTime)
    }

    override fun onResume() {
        super.onResume()
        service.onPayFailed(this@KeeperResultActivity)
    }

    override fun onDestroy() {
        // Cancelling before super stops the tick and finish listeners from touching vb or calling
        // onBackPressed on a destroyed activity.
        countDownTimer?.cancelTimer()
        countDownTimer = null
        super.onDestroy()
    }

    override fun getVMClass(): Class<KeeperResultViewModel> {
        return KeeperResultViewModel::class.java
    }
}
