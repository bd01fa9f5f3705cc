package unnamed

import com.syvedex.f_station.bean.OneKeyLoginBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * Results of the login screens (password, code, WeChat, one-key).
 */
sealed class LoginState : IAction {
    /** 登录成功，data 为服务端返回的用户信息 */
    data class Success(val data: UserInfoBean?) : LoginState()

    /** 第三方登录未返回token，需要绑定手机 */
    data class BindPhone(val needBind: Boolean) : LoginState()

    /** 一键登录：用 jwt 换取 token 的结果 */
    data class Result(val isSuccess: Boolean) : LoginState()

    /** 一键登录：获取 accessToken 的结果 */
    data class OneKeyResult(val isSuccess: Boolean, val bean: OneKeyLoginBean?) : LoginState()
}
