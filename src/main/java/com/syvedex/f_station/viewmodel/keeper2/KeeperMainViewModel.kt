/*
 * Reads the home fragments and menu items from the repository and sends them to the view in a
 * single FragmentMenuAction.
 */
package com.syvedex.f_station.viewmodel.keeper2

import com.syvedex.f_station.common.FSViewModel
import unnamed.FragmentMenuAction
import unnamed.KeeperRepository

class KeeperMainViewModel : FSViewModel<KeeperRepository, FragmentMenuAction>(){


    fun showMenu(){
        //创建view碎片列表
        val fragments = getModel().getHomeFragments()
        //对应的菜单列表
        val menus = getModel().getMenuItems()
        // Sending both lists in one action hands the view the fragments and their menus together.
        sendAction(FragmentMenuAction.FragmetsAction(fragments,menus))

    }
}
