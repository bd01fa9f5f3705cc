/*
 * Offline training screen: sets the bar title and hosts one TrainingFragment in xxpxFragmentLayout
 * under the tag "XXPXFragment".
 */
package com.syvedex.f_station.view.show

import android.os.Bundle
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityXxpxBinding
import unnamed.TrainingFragment

/**
 * 线下培训
 */
class XXPXActivity : FSVBActivity<ActivityXxpxBinding, UnitViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("线下培训")
        // Adds a TrainingFragment only on first creation; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.xxpxFragmentLayout, TrainingFragment(), "XXPXFragment")
            // commit() is asynchronous, so the fragment attaches after initView returns rather
            // than inside it.
            beginTransaction.commit()
        }
    }

    override fun getVMClass(): Class<UnitViewModel> {
        return UnitViewModel::class.java
    }
}
