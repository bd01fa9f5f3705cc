/*
 * A sealed set of actions for the home screen; a when over IndexAction can cover all four cases
 * without an else branch.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.AppNewBean
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.f_station.bean.OneKeyLoginBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 首页(IndexActivity)的状态：底部页面、选中页、版本更新、一键登录预取号结果
 */
sealed class IndexAction : IAction {
    data class InitTabs(val fragments: List<Fragment>, val menus: List<MenuItemBean>) : IndexAction()

    data class SelectTab(val position: Int, val childPosition: Int) : IndexAction()

    data class AppNew(val bean: AppNewBean) : IndexAction()

    /**
     * bean is nullable separately from success, so readers must check it even when success is
     * true.
     */
    data class OneKeyLogin(val success: Boolean, val bean: OneKeyLoginBean?) : IndexAction()
}
