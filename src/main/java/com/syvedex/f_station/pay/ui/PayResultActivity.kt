/*
 * Payment result page; it only provides its view model class and does nothing in initView.
 */
package com.syvedex.f_station.pay.ui

import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityPayResultBinding
import com.syvedex.f_station.pay.vm.PayResultViewModel

class PayResultActivity : FSVBActivity<ActivityPayResultBinding, PayResultViewModel>() {

    override fun getVMClass() = PayResultViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
    }
}
