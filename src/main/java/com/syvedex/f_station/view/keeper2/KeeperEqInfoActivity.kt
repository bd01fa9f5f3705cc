/*
 * Shows the details of one device. launch stores the device id under the "eqId" extra. initView
 * reads it back and passes it to the view model's getInfo. The result returns through callAction
 * as an EqInfoAction, and fillEqInfo writes it into the text views. The phone number from that
 * result is kept in tel so the call button can dial it later.
 */
package com.syvedex.f_station.view.keeper2

import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.bean.KeeperHouseEqInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperEqInfoBinding
import com.syvedex.f_station.viewmodel.keeper2.KeeperEqInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import unnamed.KeeperInfoAction
import unnamed.valueOrDefault

/**
 * 设备详情
 */
class KeeperEqInfoActivity : FSVBActivity<ActivityKeeperEqInfoBinding, KeeperEqInfoViewModel>() {

    /**
     * Holds the contact number for the call button. It is empty until fillEqInfo runs and is
     * overwritten by every later result.
     */
    private var tel = ""

    companion object {
        fun launch(context: Context, id: String) {
            val param = getMap()
            param["eqId"] = id
            context.jumpActivity(KeeperEqInfoActivity::class.java, param)
        }
    }

    private fun fillEqInfo(bean: KeeperHouseEqInfoBean?) {
        // A null bean or null tel resets tel to an empty string, so a number from an earlier
        // result is not kept.
        tel = bean?.tel ?: ""
        vb.keiLocationTxt.text = bean?.aptSuite.valueOrDefault()
        vb.keiTypeTxt.text = bean?.productName.valueOrDefault()
        vb.keiImeiTxt.text = bean?.imei.valueOrDefault()
        vb.keiHouseNameTxt.text = bean?.communityName.valueOrDefault()
        vb.keiAddressTxt.text = bean?.addr.valueOrDefault()
        vb.keiFlowTxt.text = bean?.houseName.valueOrDefault()
        vb.keiUNameTxt.text = bean?.contact.valueOrDefault()
        vb.keiUPhoneTxt.text = bean?.tel.valueOrDefault()
        vb.keiNetTimeTxt.text = bean?.activatedAt.valueOrDefault()
    }

    /**
     * Both branches yield Unit, so any action other than EqInfoAction is ignored.
     */
    override fun callAction(action: IAction?) = when (action) {
        is KeeperInfoAction.EqInfoAction -> fillEqInfo(action.bean)
        else -> Unit
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("设备详情")
        vb.keiCallPhonePic.click {
            // The tap only dials when tel passes the isNull check, so its content decides whether
            // a call starts.
            if (!tel.isNull()) (this@KeeperEqInfoActivity).callPhone(tel)
        }
        // A missing extra becomes an empty string, so getInfo always receives a non-null id.
        val eqId = intent.getStringExtra("eqId") ?: ""
        vm?.getInfo(eqId)
    }

    override fun getVMClass(): Class<KeeperEqInfoViewModel> = KeeperEqInfoViewModel::class.java
}
