/*
 * Sealed set of IAction messages: two add outcomes carried as Boolean flags, and one carrying a
 * LeagueInfoBean.
 */
package unnamed

import com.syvedex.f_station.bean.LeagueInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class ActionBase : IAction {
    data class AddSuccessAction(val isSuccess: Boolean) : ActionBase()

    data class AddAgainSuccessAction(val isSuccess: Boolean) : ActionBase()

    data class InfoAction(val bean: LeagueInfoBean) : ActionBase()
}
