/*
 * Opens StartActivity with no transition animation and finishes itself at once, so pressing back
 * never returns here.
 */
package com.syvedex.f_station.view.start

import android.app.Activity
import android.os.Bundle
import com.syvedex.fs_lib.extend.jumpActivity

/**
 * 开屏入口
 */
class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openStartActivity()
    }

    private fun openStartActivity() {
        jumpActivity(StartActivity::class.java)
        overridePendingTransition(0, 0)
        finish()
    }

}
