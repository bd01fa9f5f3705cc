/*
 * Messages for tab screens: one pairs the fragment list with its menu entries, and the other
 * reports a success flag.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class TabAction : IAction {

    data class FragmentsAction(val list: MutableList<Fragment>, val menus: MutableList<MenuItemBean>) :
        TabAction()

    data class HistorySuccessAction(val isSuccess: Boolean) : TabAction()
}
