/*
 * Shows the details of one vehicle. initView reads carId from the intent and asks the view model
 * for the record. The reply comes back as a CarInfoAction.Info through callAction, and
 * showVehicleInfo fills the labels from it. The options menu item opens CarHistoryActivity for the
 * same id. Navigator.start launches this screen with the id under the key that initView reads.
 */
package com.syvedex.f_station.view.fs

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.VehicleInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityCarInfoBinding
import com.syvedex.f_station.viewmodel.fs.CarInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import unnamed.CarInfoAction
import unnamed.valueOrDefault

class CarInfoActivity : FSVBActivity<ActivityCarInfoBinding, CarInfoViewModel>() {

    var carId = ""

    override fun getVMClass() = CarInfoViewModel::class.java

    /**
     * Every label is set even when bean is null, taking whatever valueOrDefault returns for a null
     * value.
     */
    fun showVehicleInfo(bean: VehicleInfoBean?) {

        vb.ciClmcTxt.text = bean?.name.valueOrDefault()//车辆名称：
        vb.ciClphTxt.text = bean?.carNumber.valueOrDefault()//车牌号
        vb.ciZtlxTxt.text = bean?.vehicleStatusName.valueOrDefault()//状态类型
        vb.ciColorTxt.text = bean?.colour.valueOrDefault()//颜色
        vb.ciXhTxt.text = bean?.model.valueOrDefault()//型号
        // The quantity is not taken from the bean and always shows "-".
        vb.ciClslTxt.text = "-" //车辆数量
        vb.ciCllxTxt.text = bean?.vehicleTypeName.valueOrDefault()//车辆类型
        vb.ciSswzTxt.text = bean?.microName.valueOrDefault()//所属微站
        vb.ciCfdzTxt.text = bean?.addr.valueOrDefault()//存放地址
        vb.ciFzrxmTxt.text = bean?.headerName.valueOrDefault()//负责人姓名
        vb.ciFzrdhTxt.text = bean?.headerTel.valueOrDefault()//负责人电话

    }

    override fun callAction(action: IAction?) {
        when (action) {
            is CarInfoAction.Info -> {
                showVehicleInfo(action.bean)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setBarTitle("车辆信息")

        // Falls back to an empty string, so carId is never null when it is sent to the view model
        // or passed on.
        carId = intent.getStringExtra("carId") ?: ""

        vm?.getInfoData(carId)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu, menu)
        menu?.findItem(R.id.menu_common)?.title = "维保记录"
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The clicked item is not checked, so a click on any menu item opens the history.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The maintenance history reads the vehicle id under the same "carId" key.
        jumpActivity(CarHistoryActivity::class.java, getMap().apply { put("carId", carId) })
        return super.onMenuItemClick(item)
    }

    companion object Navigator {
        /**
         * Puts id under "carId", the key that initView reads.
         */
        fun start(context: Context, id: String) {
            context.jumpActivity(
                CarInfoActivity::class.java,
                getMap().apply {
                    put("carId", id)
                }
            )
        }
    }
}
