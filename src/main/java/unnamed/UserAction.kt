/*
 * Actions carrying a user list or a single user's info; either bean may be null.
 */
package unnamed

import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.f_station.bean.UserListBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class UserAction : IAction {
    data class UserListAction(val bean: UserListBean?) : UserAction()
    data class UserInfoAction(val bean: UserInfoBean?) : UserAction()
}
