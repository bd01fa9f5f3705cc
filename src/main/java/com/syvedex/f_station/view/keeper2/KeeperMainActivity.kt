/*
 * Hosts the keeper's bottom-navigation screen. initView builds a BNVUIHelp over the pager and
 * bottom navigation view and registers it as a lifecycle observer. It then asks the view model for
 * menus. The FragmetsAction that comes back hands the fragment list and menu entries to
 * setupMenus.
 */
package com.syvedex.f_station.view.keeper2

import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityKeeperMainBinding
import com.syvedex.f_station.util.BNVUIHelp
import com.syvedex.f_station.viewmodel.keeper2.KeeperMainViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import unnamed.FragmentMenuAction

/**
 *  管家的主界面
 */
class KeeperMainActivity : FSVBActivity<ActivityKeeperMainBinding, KeeperMainViewModel>() {

    /** tab切换帮助类 */
    private var tabHelper: BNVUIHelp? = null

    override fun getBarState() = false

    override fun callAction(action: IAction?) {
        when (action) {
            is FragmentMenuAction.FragmetsAction -> {
                tabHelper?.setupMenus(action.list, action.menus)
            }
            else -> Unit
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化底部导航栏
        tabHelper = BNVUIHelp(vb.kmVP, vb.kmBNV, false, 55, true, 1).apply {
            // tabHelper is assigned before showMenu is called, so the menu action finds it
            // non-null.
            lifecycle.addObserver(this)
        }

        vm?.showMenu()
    }

    override fun getVMClass(): Class<KeeperMainViewModel> = KeeperMainViewModel::class.java
}
