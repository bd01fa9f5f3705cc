/*
 * Builds account and login requests. Each method takes a client from getHttpClient, most of them
 * fill a fresh map from getMap with the keys that endpoint expects, and the map is turned into a
 * request body. Each method returns the Retrofit Call without running it, so the caller decides
 * when to execute or enqueue it and reads the CommonBean result. updateNickname and cancelAccount
 * build no map. Most login calls return a String payload, while oneKeyLogin and loginByJwt return
 * typed beans.
 */
package unnamed

import com.syvedex.f_station.bean.Login3Bean
import com.syvedex.f_station.bean.OneKeyLoginBean
import com.syvedex.f_station.bean.UserInfoBean2
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.NullBean
import retrofit2.Call

class UserApi2 : UserModel() {

    /**
     * 第三方账号绑定手机
     */
    fun bindThirdParty(bean: Login3Bean): Call<CommonBean<String>> {
        // 第三方的api
        val httpClient = getHttpClient()
        val map = getMap().apply {
            this["openid"] = bean.openId
            this["unionid"] = bean.unionId
            this["nickname"] = bean.nickName
            // icon and tel go through autoPut, while the three id and name fields above are set
            // directly.
            autoPut("icon", bean.icon)
            autoPut("tel", bean.phone)
        }
        return httpClient.bindTel(map.toRequestBody())
    }

    /**
     * 更新用户名
     */
    fun updateNickname(newName: String): Call<CommonBean<NullBean>> {
        val httpClient = getHttpClient()
        // The new name is passed to changeUserName as a plain argument, not inside a map body.
        return httpClient.changeUserName(newName)
    }

    /**
     * 更新手机号码
     */
    fun bindPhone(phone: String, code: String): Call<CommonBean<NullBean>> {
        val httpClient = getHttpClient()
        // The new number and its verification code travel together in one body to changeTel.
        val map = getMap().apply {
            this["tel"] = phone
            this["code"] = code
        }
        return httpClient.changeTel(map.toRequestBody())
    }

    /**
     * 修改密码
     */
    fun changePassword(newPwd: String): Call<CommonBean<String>> {
        val httpClient = getHttpClient()
        // The new password goes in the body under "pwd", as resetPasswordByPhone sends it.
        return httpClient.changePassword(getMap().apply { this["pwd"] = newPwd }.toRequestBody())
    }

    /**
     * 注销账号
     */
    fun cancelAccount(): Call<CommonBean<NullBean>> {
        val httpClient = getHttpClient()
        // This takes no arguments and sends no body.
        return httpClient.cancelUser()
    }

    /**
     * 重设密码
     */
    fun resetPasswordByPhone(newPwd: String, phone: String): Call<CommonBean<NullBean>> {
        val httpClient = getHttpClient()
        // The reset uses the keys "pwd" and "tel", unlike the "username" and "password" keys in
        // loginByPassword.
        val map = getMap().apply {
            this["pwd"] = newPwd
            this["tel"] = phone
        }
        return httpClient.resetPassword(map.toRequestBody())
    }

    /**
     * 登陆
     */
    fun loginByPassword(uName: String, pwd: String): Call<CommonBean<String>> {
        val httpClient = getHttpClient()
        // The keys here are "username" and "password", unlike the "tel" and "pwd" keys used by the
        // reset and phone-code calls.
        val map = getMap().apply {
            this["username"] = uName
            this["password"] = pwd
        }
        return httpClient.login(map.toRequestBody())
    }

    /**
     * 第三方登陆
     */
    fun loginWithThirdParty(bean: Login3Bean): Call<CommonBean<String>> {
        // 第三方的api
        val httpClient = getHttpClient()
        val map = getMap().apply {
            // Uses the same keys as bindThirdParty, but sends them to wechatLogin.
            this["openid"] = bean.openId
            this["unionid"] = bean.unionId
            this["nickname"] = bean.nickName
            autoPut("icon", bean.icon)
            autoPut("tel", bean.phone)
        }
        return httpClient.wechatLogin(map.toRequestBody())
    }

    /**
     * 验证码登陆
     */
    fun loginByPhoneCode(phone: String, code: String): Call<CommonBean<String>> {
        val httpClient = getHttpClient()
        val map = getMap().apply {
            // The code goes under "verifyCode" here, while bindPhone sends its code under "code".
            this["tel"] = phone
            this["verifyCode"] = code
        }
        return httpClient.loginByMessage(map.toRequestBody())
    }

    /**
     * 一键登陆
     */
    fun oneKeyLogin(applicationExternalId: String,
    mobileExtendParamsJson: String,
    mobileExtendParamsJsonSign: String,
    userId: String): Call<CommonBean<OneKeyLoginBean>> {
        val httpClient = getHttpClient()
        // All four values are passed through unchanged, and the response is typed as
        // OneKeyLoginBean rather than a String.
        val map = getMap().apply {
            this["applicationExternalId"] = applicationExternalId
            this["mobileExtendParamsJson"] = mobileExtendParamsJson
            this["mobileExtendParamsJsonSign"] = mobileExtendParamsJsonSign
            this["userId"] = userId
        }
        return httpClient.fetchAccessToken(map.toRequestBody())
    }

    /**
     * jwt ID
     */
    fun loginByJwt(applicationExternalId: String,
    jwtIdToken: String): Call<CommonBean<UserInfoBean2>> {
        val httpClient = getHttpClient()
        // applicationExternalId is sent under the same key as in oneKeyLogin, and the response is
        // typed as UserInfoBean2.
        val map = getMap().apply {
            this["applicationExternalId"] = applicationExternalId
            this["jwtIdToken"] = jwtIdToken
        }
        return httpClient.verifyJwtToken(map.toRequestBody())
    }
}
