/*
 * Wraps the backend calls of the user's own page as Retrofit Calls that the caller runs.
 * bindWechat is the only one that builds a body; the other three send no parameters.
 */
package unnamed

import com.syvedex.f_station.bean.Login3Bean
import com.syvedex.f_station.bean.UserServiceStateBean
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

/**
 * 我的页面(PersonViewModel)的接口：用户信息(getUserInfo)、服务开通状态、微信绑定/解绑、退出登录
 */
class UserApi : UserModel() {

    /** 绑定微信，字段与 UserApi2.bindThirdParty 相同 */
    fun bindWechat(bean: Login3Bean): Call<CommonBean<Any>> =
        getHttpClient().bindWechat(getMap().apply {
            this["openid"] = bean.openId
            this["unionid"] = bean.unionId
            this["nickname"] = bean.nickName
            // autoPut is used for icon only, unlike the three fields above, which are set
            // directly.
            autoPut("icon", bean.icon)
        }.toRequestBody())

    fun unBindWechat(): Call<CommonBean<Any>> = getHttpClient().unbindWechat()

    fun getUserServiceState(): Call<CommonBean<UserServiceStateBean>> = getHttpClient().getUserServiceState()

    fun loginOut(): Call<CommonBean<String>> = getHttpClient().logout()
}
