/*
 * Shows one field-training record. start puts the id into the launch map under "id", and initView
 * reads that extra and asks the view model for the record. The reply comes back through
 * callAction, where fillDetails writes a Success action's bean into the text views.
 */
package com.syvedex.f_station.view.daily

import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.bean.DDeviceInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityTrainInfoBinding
import com.syvedex.f_station.viewmodel.daily.TrainInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import unnamed.InfoAction
import unnamed.valueOrDefault

class TrainInfoActivity : FSVBActivity<ActivityTrainInfoBinding, TrainInfoViewModel>() {

    override fun getVMClass(): Class<TrainInfoViewModel> = TrainInfoViewModel::class.java

    /**
     * A null bean or a null field goes through valueOrDefault, so every label is still set.
     */
    private fun fillDetails(bean: DDeviceInfoBean?) {
        vb.tiXlmcTxt.text = bean?.name.valueOrDefault()
        vb.tiXllxTxt.text = bean?.trainingTypeName.valueOrDefault()
        vb.tiXlddTxt.text = bean?.location.valueOrDefault()
        vb.tiXlwzTxt.text = bean?.microName.valueOrDefault()
        vb.tiXlryTxt.text = bean?.userNames.valueOrDefault()
        vb.tiXlsjTxt.text = bean?.trainingTime.valueOrDefault()
        vb.tiXlkmTxt.text = bean?.trainingSubjectsName.valueOrDefault()
        vb.tiXlnrbzTxt.text = bean?.content.valueOrDefault()
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("外勤训练详情")
        // May be null if the screen was opened without start; it is passed on unchanged, and
        // nothing is requested when vm is null.
        val stringExtra = intent.getStringExtra("id")
        vm?.getInfoData(stringExtra)
    }

    override fun callAction(action: IAction?) {
        // Only Success is handled, and any other action is ignored.
        when (action) {
            is InfoAction.Success -> {
                fillDetails(action.bean)
            }
        }
    }

    companion object {
        fun start(context: Context, id: String) {
            context.jumpActivity(TrainInfoActivity::class.java, getMap().apply {
                put("id", id)
            })
        }
    }
}
