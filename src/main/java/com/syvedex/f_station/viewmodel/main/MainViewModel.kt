/*
 * Reads the fragment list and the menu items from the MainTabs model and sends both in one Menu
 * action.
 */
package com.syvedex.f_station.viewmodel.main

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.f_station.common.FSViewModel
import unnamed.MainAction
import unnamed.MainTabs

class MainViewModel : FSViewModel<MainTabs, MainAction>() {

    fun loadMenu() {
        // Both lists are passed on as returned, and nothing here checks that their sizes match.
        val fragments: List<Fragment> = getModel().getFragments()
        val menuItems: List<MenuItemBean> = getModel().getMenuItems()
        sendAction(MainAction.Menu(fragments, menuItems))
    }

}
