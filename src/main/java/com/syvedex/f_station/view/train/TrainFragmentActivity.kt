/*
 * Hosts a single TrainHistoryFragment in tfFragmentLayout, with the activity's own bar turned off
 * through getBarState.
 */
package com.syvedex.f_station.view.train

import android.os.Bundle

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityTrainFragmentBinding

import unnamed.TrainHistoryFragment

//仅用于放Fragment
class TrainFragmentActivity : FSVBActivity<ActivityTrainFragmentBinding, UnitViewModel>() {

    override fun getVMClass() = UnitViewModel::class.java

    override fun getBarState() = false

    override fun initView(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a duplicate.
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.tfFragmentLayout, TrainHistoryFragment(), "TrainHistoryFragment")
        transaction.commit()
    }

}
