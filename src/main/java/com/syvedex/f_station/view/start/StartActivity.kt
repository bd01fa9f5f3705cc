/*
 * Start screen that gates entry behind privacy consent. If consent is already stored, a
 * four-second countdown runs on startCountTxt and then enterMain opens home through LoginManager
 * and leaves. Otherwise PrivacyDialog is shown; agreeing saves consent, initializes AppInitializer
 * and starts the same countdown. Tapping startCountTxt calls enterMain at any time. onDestroy
 * cancels the timer.
 */
package com.syvedex.f_station.view.start

import android.os.Bundle
import android.os.CountDownTimer
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityStartBinding
import com.syvedex.f_station.viewmodel.start.StartViewModel
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.isDebug
import unnamed.AppInitializer
import unnamed.LoginManager
import unnamed.PrivacyDialog
import unnamed.PrivacyHelper
import unnamed.ServiceContactHandler
import unnamed.UserPreferences
import unnamed.enterHome

/**
 * 开屏页
 */
class StartActivity : FSVBActivity<ActivityStartBinding, StartViewModel>() {

    override fun getBarState(): Boolean {
        return false
    }

    private var timer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        if (PrivacyHelper.getInstance().isAgreed()) {
            startCountdown()
        } else {
            showPrivacyDialog()
        }
        val startCountTxt = vb.startCountTxt
        startCountTxt.autoSet(isDebug())
        startCountTxt.click {
            enterMain()
        }
        //缓存处理
        vm?.clearLocalCache()
    }

    private fun startCountdown() {
        // The stored login is restored into LoginManager before the timer starts, so it is in
        // place before enterMain can run.
        if (UserPreferences.isLoggedIn()) {
            LoginManager.getInstance().setUserState(ServiceContactHandler())
            LoginManager.getInstance().setLoggedIn(true)
        }
        // Runs for 4000 ms with a tick every 1000 ms.
        timer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: 2600 ms left gives 2 and shows 跳过2S.
                val countdown = millisUntilFinished / 1000
                // A tick with under 1000 ms left gives 0. onFinish is then called directly, and
                // cancel() stops CountDownTimer from calling it a second time.
                if (countdown <= 0) {
                    timer?.onFinish()
                    timer?.cancel()
                } else {
                    vb.startCountTxt.text = String.format("跳过%dS", countdown.toInt())
                }
            }

            override fun onFinish() {
                vb.startCountTxt.text = "跳过"
                enterMain()
            }
        }
        timer?.start()

    }

    private fun enterMain() {
        LoginManager.getInstance().enterHome(this)
        back()
    }

    /**
     * 弹出隐私弹窗
     */
    private fun showPrivacyDialog() {
        val privacyDialog = PrivacyDialog()
        privacyDialog.apply {
            setDialogChildClickListener { view, _ ->
                when (view?.id) {
                    R.id.dialogPrivacyDownTxt -> {
                        // Consent is saved and committed before AppInitializer runs, and the
                        // countdown starts only after both.
                        PrivacyHelper.getInstance().saveAgreement(applicationContext)
                        PrivacyHelper.getInstance().commitAgreement()
                        AppInitializer.agent().init(application)
                        //同意用户协议，正常开屏页跳转
                        startCountdown()
                    }

                    else -> {
                        // Any other clicked child view closes the screen without saving consent.
                        finish()
                    }
                }
            }
        }.show(supportFragmentManager, "PrivacyDialog")

    }

    override fun getVMClass(): Class<StartViewModel> {
        return StartViewModel::class.java
    }

    override fun onDestroy() {
        // Cancels the timer so a pending tick or onFinish cannot touch vb or call enterMain after
        // destruction.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
