/*
 * Shows the detail of one piece of equipment. initView reads the "id" extra that Launcher.launch
 * puts in, sets the title and asks the view model to load that id. callAction then fills the text
 * fields when a DeviceInfoAction arrives with its bean. The same id is kept in deviceId so the
 * options-menu item can open the history screen for that device.
 */
package com.syvedex.f_station.view.fs

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.EquipInfoBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityDeviceInfoBinding
import com.syvedex.f_station.viewmodel.fs.DeviceInfoViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity

import unnamed.DeviceAction.DeviceInfoAction
import unnamed.valueOrDefault

/**
 * @content  : 装备详情
 */
class DeviceInfoActivity : FSVBActivity<ActivityDeviceInfoBinding, DeviceInfoViewModel>() {
  /**
   * Becomes null when the intent has no "id" extra, so callers apply orEmpty() before passing it
   * on.
   */
  private var deviceId: String? = ""

  private fun bindInfo(bean: EquipInfoBean?) {
    vb.run {
      diSswzTxt.text = bean?.microName
      diZbmcTxt.text = bean?.name.valueOrDefault()
      diQcdwTxt.text = bean?.equipUnit.valueOrDefault()
      diXyslTxt.text = bean?.count.valueOrDefault()
      diXqslTxt.text = bean?.demandCount.valueOrDefault()
      diQcppTxt.text = bean?.brandName.valueOrDefault()
      diGgxhTxt.text = bean?.model.valueOrDefault()
      // Only the exact string "0" shows 否; "1", any other value or a null bean shows 是.
      val sfyhp = bean?.consumable
      diSfyhpTxt.text = if (sfyhp == "0") "否" else "是"
    }
  }

  override fun callAction(action: IAction?) {
    when (action) {
      is DeviceInfoAction -> {
        bindInfo(action.bean)
      }
    }
  }

  override fun getVMClass(): Class<DeviceInfoViewModel> = DeviceInfoViewModel::class.java

  override fun initView(bundle: Bundle?) {
    deviceId = intent.getStringExtra("id")
    setBarTitle("装备详情")
    vm?.loadInfo(deviceId)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.common_menu, menu)
    menu?.findItem(R.id.menu_common)?.title = "历史记录"
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Any menu item click opens the history screen, and a missing id is passed as an empty string.
   */
  override fun onMenuItemClick(item: MenuItem?): Boolean {
    DeviceHistoryActivity.start(this, deviceId.orEmpty())
    return super.onMenuItemClick(item)
  }

  companion object Launcher {
    fun launch(context: Context, id: String) {
      context.jumpActivity(DeviceInfoActivity::class.java, getMap().also {
        it["id"] = id
      })
    }
  }
}
