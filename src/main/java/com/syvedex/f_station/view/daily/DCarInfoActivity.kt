package com.syvedex.f_station.view.daily

import android.content.Context
import android.os.Bundle

import com.syvedex.f_station.bean.DDeviceInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDcarInfoBinding
import com.syvedex.f_station.viewmodel.daily.DCarInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity

import unnamed.InfoAction
import unnamed.valueOrDefault

class DCarInfoActivity : FSVBActivity<ActivityDcarInfoBinding, DCarInfoViewModel>() {
    companion object {
        fun start(context: Context, id: String) {
            val maps = getMap()
            maps["id"] = id
            context.jumpActivity(DCarInfoActivity::class.java, maps)
        }
    }

    /**
     * bean may be null. Every field is read with ?. so a null bean fills each row with
     * null.valueOrDefault() instead of throwing.
     */
    private fun fillDetails(bean: DDeviceInfoBean?) {
        vb.dciWbmcTxt.text = bean?.title.valueOrDefault()
        vb.dciWhlxTxt.text = bean?.mainTypeName.valueOrDefault()
        vb.dciWhddTxt.text = bean?.address.valueOrDefault()
        vb.dciWhclTxt.text = bean?.targetName.valueOrDefault()
        vb.dciWhsjTxt.text = bean?.date.valueOrDefault()
        // Fee does not use stringOrDefault because it needs a suffix. When fee.isNull() it shows
        // "-", otherwise fee 150 renders "150元".
        vb.dciWbfyTxt.text = if (bean?.fee.isNull()) "-" else "${bean?.fee}元"
        vb.dciWhryTxt.text = bean?.userName.valueOrDefault()
        vb.dciSswzTxt.text = bean?.siteName.valueOrDefault()
        vb.dciWhbzTxt.text = bean?.remark.valueOrDefault()
    }

    override fun callAction(value: IAction?) {
        // Only Success is handled. Any other action is ignored.
        when (value) {
            is InfoAction.Success -> fillDetails(value.bean)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("车辆维保详情")
        // getStringExtra returns null when the screen is opened without an "id" extra. That null
        // is passed to getInfoData as is.
        val id = intent.getStringExtra("id")
        vm?.getInfoData(id)
    }

    override fun getVMClass(): Class<DCarInfoViewModel> = DCarInfoViewModel::class.java

}
