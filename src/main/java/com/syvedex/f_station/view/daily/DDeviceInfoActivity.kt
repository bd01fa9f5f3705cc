/*
 * Shows the details of one record. start puts the id under "id", initView reads it back and asks
 * the view model for the data, and an InfoAction.Success carries the result back through
 * callAction. showInfo then fills six text views from the bean.
 */
package com.syvedex.f_station.view.daily

import com.syvedex.fs_lib.dsl.data
import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.bean.DDeviceInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDdeviceInfoBinding
import com.syvedex.f_station.viewmodel.daily.DDeviceInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import unnamed.InfoAction
import unnamed.valueOrDefault

class DDeviceInfoActivity : FSVBActivity<ActivityDdeviceInfoBinding, DDeviceInfoViewModel>() {

    companion object {
        fun start(context: Context, id: String) {
            context.jumpActivity(
                DDeviceInfoActivity::class.java,
                getMap().apply { put("id", id) }
            )
        }
    }

    /**
     * Only Success is handled; any other action, including null, is ignored.
     */
    override fun callAction(action: IAction?) {
        when (action) {
            is InfoAction.Success -> showInfo(action.bean)
            else -> {}
        }
    }

    /**
     * A null bean makes every field null before valueOrDefault, so each view is still assigned.
     */
    private fun showInfo(bean: DDeviceInfoBean?) {
        vb.ddiWhmcTxt.text = bean?.title.valueOrDefault()
        vb.ddiWhsjTxt.text = bean?.date.valueOrDefault()
        vb.ddiWhlxTxt.text = bean?.mainTypeName.valueOrDefault()
        vb.ddiWhrTxt.text = bean?.userName.valueOrDefault()
        vb.ddiSswzTxt.text = bean?.siteName.valueOrDefault()
        vb.ddiWhbzTxt.text = bean?.remark.valueOrDefault()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("装备维护详情")
        // getStringExtra returns null when the extra is missing, and that null is passed to
        // getInfoData as is.
        val id = intent.getStringExtra("id")
        vm?.getInfoData(id)
    }

    override fun getVMClass(): Class<DDeviceInfoViewModel> = DDeviceInfoViewModel::class.java

}
