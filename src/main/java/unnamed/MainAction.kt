/*
 * Sealed IAction states, so a when over MainAction can cover Menu and SelectTab exhaustively
 * without an else branch.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 主界面(MainActivity)的状态：底部页面与菜单、选中页
 */
sealed class MainAction : IAction {
    /**
     * As a data class, two Menu values are equal when both lists are equal element by element.
     */
    data class Menu(val fragments: List<Fragment>, val menus: List<MenuItemBean>) : MainAction()

    data class SelectTab(val tab: Int, val index: Int) : MainAction()
}
