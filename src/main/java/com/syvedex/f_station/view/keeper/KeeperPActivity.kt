/*
 * Runs a housing-information form whose fields are a house name, a region picked in AreaDialog, a
 * street address, a service micro-station picked from a list, and the responsible person's name.
 * Every edit or pick calls saveForm, which hands the full current form to the view model's
 * validateInfo. getMicroList is requested once the listeners are set. Its SetListAction result
 * fills the station list that the picker reads. The next button submits the fields, and a
 * SubmitAction reply opens KeeperPSignActivity and closes this screen.
 */
package com.syvedex.f_station.view.keeper

import android.os.Bundle
import android.text.Html
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperStationBean
import com.syvedex.f_station.databinding.ActivityKeeperPBinding
import com.syvedex.f_station.dialog.AreaDialog
import com.syvedex.f_station.viewmodel.keeper.KeeperPViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.showPickerDialog
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toStr
import com.syvedex.fs_lib.extend.watcher
import unnamed.KeeperAction
import unnamed.UserPreferences

class KeeperPActivity : KeeperServiceActivity<ActivityKeeperPBinding, KeeperPViewModel>() {
    /**
     * Set only by the area dialog callback and sent as separate values on submit.
     */
    private var province = ""
    private var city = ""
    private var district = ""

    /**
     * Joined region text, used for display and for validation.
     */
    private var regionText = ""

    private var areaDialog: AreaDialog? = null
    private var station: KeeperStationBean? = null

    /**
     * The same list instance is always returned by stationList, so callAction refills it in place.
     */
    private val stations by lazy { ArrayList<KeeperStationBean>() }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("住宅信息")
        areaDialog = AreaDialog(this)
        areaDialog?.let { lifecycle.addObserver(it) }

        // 房屋名称
        vb.kpHouseNameEdit.watcher { textChanged { text, _, _, _ ->
            saveForm(text.toString(), regionText, vb.kpAddressEdit.toStr(), station, vb.kpUNameEdit.toStr())
        } }

        // 所在地区
        vb.kpAreaLayout.click { openAreaDialog() }
        vb.kpAddressEdit.watcher { textChanged { text, _, _, _ ->
            saveForm(vb.kpHouseNameEdit.toStr(), regionText, text.toString(), station, vb.kpUNameEdit.toStr())
        } }

        // 所属微站
        vb.kpStationLayout.click {
            // Stations come only from SetListAction after getMicroList. Until then, or if none
            // arrive, show a toast instead of an empty picker.
            if (stationList().isEmpty()) {
                noAnyData()
                return@click
            }
            openStationPicker()
        }

        // 负责人信息
        vb.kpUNameEdit.watcher { textChanged { text, _, _, _ ->
            saveForm(vb.kpHouseNameEdit.toStr(), regionText, vb.kpAddressEdit.toStr(), station, text.toString())
        } }

        // 用户账号展示
        vb.kpUPhoneTxt.text = Html.fromHtml(
            "<font color='#B6B6C4'>安全管家登录账号</font>&nbsp;&nbsp;&nbsp;" + UserPreferences.getPhone()
        )

        // 提交数据
        vb.kpNextBtn.setClick {
            // Does nothing while vm is null. station?.code is null until a station has been
            // picked.
            vm?.submitData(
                vb.kpHouseNameEdit.toStr(),
                province, city, district, vb.kpAddressEdit.toStr(),
                station?.code, vb.kpUNameEdit.toStr()
            )
        }

        // bindRegion runs before saveForm so validation sees the new regionText. For example, "A",
        // "B" and "C" become "ABC".
        areaDialog?.callback = { province, city, area ->
            bindRegion(province + city + area)
            this.province = province
            this.city = city
            district = area
            saveForm(vb.kpHouseNameEdit.toStr(), regionText, vb.kpAddressEdit.toStr(), station, vb.kpUNameEdit.toStr())
        }
        // Called last, after the click handlers and the dialog callback are in place.
        vm?.getMicroList()
    }

    /**
     * Each watcher knows only its own field, so it passes a snapshot of every field so
     * validateInfo can judge the whole form.
     */
    private fun saveForm(
        houseName: String, region: String, address: String,
        bean: KeeperStationBean?, uname: String
    ) {
        vm?.validateInfo(houseName, region, address, bean, uname)
    }

    private fun stationList() = stations

    private fun bindRegion(region: String) {
        regionText = region
        vb.kpAreaTxt.text = regionText
    }

    private fun bindStation(bean: KeeperStationBean?) {
        station = bean
        vb.kpStationTxt.text = station?.name
    }

    private fun openAreaDialog() {
        closeKeyboard()
        areaDialog?.show()
    }

    /**
     * The chosen item is bound first, so saveForm passes the new station rather than the old one.
     */
    private fun openStationPicker() {
        showPickerDialog("服务微站", confirmColor = R.color.C41335, list = stationList()) { result ->
            bindStation(result.item)
            saveForm(vb.kpHouseNameEdit.toStr(), regionText, vb.kpAddressEdit.toStr(), station, vb.kpUNameEdit.toStr())
        }
    }

    override fun noAnyData() {
        showToast("暂未获取到微站信息，请稍后再试！")
    }

    override fun callAction(action: IAction?) {
        when(action) {
            is KeeperAction.SetListAction -> {
                // Clearing before adding replaces the list, so a repeated SetListAction does not
                // duplicate stations.
                stationList().clear()
                stationList().addAll(action.list)
            }
            is KeeperAction.SubmitAction -> {
                // A null id is passed on as an empty string. finish closes this form after the
                // sign screen starts.
                KeeperPSignActivity.start(this, action.id ?: "")
                finish()
            }
            else -> {}
        }
    }

    override fun getVMClass() = KeeperPViewModel::class.java
    /**
     * These enable or disable only the next button.
     */
    override fun viewCanClickState() { vb.kpNextBtn.enableClick(true) }
    override fun viewCanNotClickState() { vb.kpNextBtn.enableClick(false) }
}
