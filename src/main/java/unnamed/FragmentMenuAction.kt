/*
 * An IAction variant carrying a list of fragments together with a list of menu item beans.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class FragmentMenuAction : IAction {

    data class FragmetsAction(val list: List<Fragment>, val menus: List<MenuItemBean>) : FragmentMenuAction()

}
