/*
 * Sealed set of state updates for the user's own page: loaded user info, service state (either may
 * be null) and the result of exiting.
 */
package unnamed

import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.bean.UserServiceStateBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 *描述：我的状态管理
 */
sealed class MineAction : IAction {
    data class UserInfoAction(
        val bean: UserInfoBean?
    ) : MineAction()

    data class UserServiceStateAction(
        val bean: UserServiceStateBean?
    ) : MineAction()

    data class ExitAction(
        val success: Boolean
    ) : MineAction()
}
