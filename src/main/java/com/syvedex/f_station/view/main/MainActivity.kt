package com.syvedex.f_station.view.main

import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityMainBinding
import com.syvedex.f_station.util.BNVUIHelp
import com.syvedex.f_station.viewmodel.main.MainViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import unnamed.MainAction

class MainActivity : FSVBActivity<ActivityMainBinding, MainViewModel>() {
    private var navHelper: BNVUIHelp? = null

    override fun callAction(action: IAction?) {
        when (action) {
            is MainAction.Menu -> {
                // 安装底部菜单与页面
                navHelper?.setupMenus(action.fragments, action.menus)
            }

            is MainAction.SelectTab -> {
                // 选中 tab，同步对应的fragment
                selectTab(action.tab, action.index)
            }
            else -> {}
        }
    }

    override fun initView(bundle: Bundle?) {
        navHelper = BNVUIHelp(vb.mainVp, vb.mainBNV)
        // Safe to force-unwrap, as it was assigned on the line above. The helper is tied to this
        // activity's lifecycle.
        lifecycle.addObserver(navHelper!!)

        // Called after navHelper exists, so the Menu action from the menu load has a helper to
        // install the tabs on.
        vm?.loadMenu()
    }

    override fun onBackPressed() {
        // Check whether it is on the home page
        if (navHelper?.getCurrentPage() != 0) {
            // Not on the home page: switch back to it
            selectTab(0, 0)
        } else {
            // Already on the home page: default back handling
            super.onBackPressed()
        }
    }

    fun selectTab(tab: Int, index: Int) {
        navHelper?.apply {
            // Tab first, then the page index, so both end up on the same selection.
            selectItem(tab)
            syncSelectedItem(index)
        }
    }

    override fun getBarState() = false

    override fun getVMClass(): Class<MainViewModel> = MainViewModel::class.java

}
