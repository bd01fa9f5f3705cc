/*
 * Personalised-recommendation toggle: the switch shows the stored setting, and each change goes
 * through applySetting, which shows a blocking dialog, saves after a random delay, then dismisses
 * it.
 */
package com.syvedex.f_station.view.other

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityAdSetBinding
import unnamed.UserPreferences
import java.util.Random

class AdSetActivity : FSVBActivity<ActivityAdSetBinding, UnitViewModel>() {

    private val handler : Handler by lazy {
        Handler(Looper.myLooper()!!)
    }
    private val random : Random by lazy {
        Random()
    }

    fun applySetting(enabled: Boolean) {
        showViewDialog(null,false)
        // The delay is nextInt(1500), so 0 to 1499 ms; with quick toggles, whichever callback
        // fires last sets the stored value.
        handler.postDelayed({
            UserPreferences.setAdSetEnabled(enabled)
            dissmissDialog()
        },random.nextInt(1500).toLong())
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("个性化推荐")
        // Set before the listener is attached, so opening the screen triggers no save.
        vb.adSetSwitch.isChecked = UserPreferences.isAdSetEnabled()
        vb.adSetSwitch.setOnCheckedChangeListener { _ , isChecked ->
            applySetting(isChecked)
        }
    }

    override fun getVMClass(): Class<UnitViewModel> = UnitViewModel::class.java
}
