/*
 * Base for keeper screens that inflates the keeper menu and dials the customer service number when
 * a menu item is chosen.
 */
package com.syvedex.f_station.view.keeper

import android.view.Menu
import android.view.MenuItem
import androidx.viewbinding.ViewBinding
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.extend.callPhone

/**
 * 车管家页面基类，菜单项拨打客服电话
 */
abstract class KeeperServiceActivity<VB : ViewBinding, VM : FSViewModel<*, *>> : FSVBActivity<VB, VM>() {

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.keeper_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        (this@KeeperServiceActivity).callPhone("4000000000")
        return super.onMenuItemClick(item)
    }
}
