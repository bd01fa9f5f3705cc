/*
 * Order-detail screen built on FSVBActivity: initView only sets the bar title, and getVMClass
 * hands the base NewVipOrderInfoViewModel as the view-model type.
 */
package com.syvedex.f_station.view.order

import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityNewVipOrderInfoBinding
import com.syvedex.f_station.viewmodel.order.NewVipOrderInfoViewModel

class NewVipOrderInfoActivity :
    FSVBActivity<ActivityNewVipOrderInfoBinding, NewVipOrderInfoViewModel>() {

    override fun initView(bundle: Bundle?) {

        setBarTitle("订单详情")



    }

    override fun getVMClass(): Class<NewVipOrderInfoViewModel> = NewVipOrderInfoViewModel::class.java
}
