package unnamed

import com.syvedex.f_station.bean.Login3Bean
import com.syvedex.f_station.bean.OneKeyLoginBean
import com.syvedex.f_station.bean.UserInfoBean2
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.NullBean
import retrofit2.Call

/**
 * These methods only build Retrofit Calls. Nothing is sent until the caller executes or enqueues
 * them.
 */
class UserApi2 : UserModel() {

    /**
     * 第三方账号绑定手机
     */
    fun bindThirdParty(bean: Login3Bean): Call<CommonBean<String>> {
        // 第三方的api
        val httpClient = getHttpClient()
        val map = getMap().apply {
            // Uses the same keys as loginWithThirdParty. Keep the two maps matching.
            this["openid"] = bean.openId
            this["unionid"] = bean.unionId
            this["nickname"] = bean.nickName
            autoPut("icon", bean.icon)
            autoPut("tel", bean.phone)
        }
        val call = httpClient.bindTel(map.toRequestBody())
        return call
    }

    /**
     * 更新用户名
     */
    fun updateNickname(newName: String): Call<CommonBean<NullBean>> {
        val httpClient = getHttpClient()
        // The new name is passed straight to changeUserName. No request body map is built.
        val call = httpClient.changeUserName(newName)
        return call
    }

    /**
     * 更新手机号码
     */
    fun bindPhone(phone: String, code: String): Call<CommonBean<NullBean>> {
        val httpClient = getHttpClient()
        val map = getMap().apply {
            // The code goes under "code" here but under "verifyCode" in loginByPhoneCode.
            this["tel"] = phone
            this["code"] = code
        }
        val call = httpClient.changeTel(map.toRequestBody())
        return call
    }

    /**
     * 修改密码
     */
    fun changePassword(newPwd: String): Call<CommonBean<String>> {
        val httpClient = getHttpClient()
        // The new password is passed to changePassword unchanged, without a body map.
        val call = httpClient.changePassword(newPwd)
        return call
    }

    /**
     * 注销账号
     */
    fun cancelAccount(): Call<CommonBean<NullBean>> {
        val httpClient = getHttpClient()
        val call = httpClient.cancelUser()
        return call
    }

    /**
     * 重设密码
     */
    fun resetPasswordByPhone(newPwd: String, phone: String): Call<CommonBean<NullBean>> {
        val httpClient = getHttpClient()
        val map = getMap().apply {
            // Unlike bindPhone, only the password and phone are sent, with no verification code.
            this["pwd"] = newPwd
            this["tel"] = phone
        }
        val call = httpClient.resetPassword(map.toRequestBody())
        return call
    }

    /**
     * 登陆
     */
    fun loginByPassword(uName: String, pwd: String): Call<CommonBean<String>> {
        val httpClient = getHttpClient()
        val map = getMap().apply {
            this["username"] = uName
            this["password"] = pwd
        }
        val call = httpClient.login(map.toRequestBody())
        return call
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
        val call = httpClient.wechatLogin(map.toRequestBody())
        return call
    }

    /**
     * 验证码登陆
     */
    fun loginByPhoneCode(phone: String, code: String): Call<CommonBean<String>> {
        val httpClient = getHttpClient()
        val map = getMap().apply {
            this["tel"] = phone
            // The key here is "verifyCode", not "code" as in bindPhone.
            this["verifyCode"] = code
        }
        val call = httpClient.loginByMessage(map.toRequestBody())
        return call
    }

    /**
     * 一键登陆
     */
    fun oneKeyLogin(applicationExternalId: String,
    mobileExtendParamsJson: String,
    mobileExtendParamsJsonSign: String,
    userId: String): Call<CommonBean<OneKeyLoginBean>> {
        val httpClient = getHttpClient()
        val map = getMap().apply {
            // All four values are forwarded unchanged. The signature is not checked locally.
            this["applicationExternalId"] = applicationExternalId
            this["mobileExtendParamsJson"] = mobileExtendParamsJson
            this["mobileExtendParamsJsonSign"] = mobileExtendParamsJsonSign
            this["userId"] = userId
        }
        val call = httpClient.fetchAccessToken(map.toRequestBody())
        return call
    }

    /**
     * jwt ID
     */
    fun loginByJwt(applicationExternalId: String,
    jwtIdToken: String): Call<CommonBean<UserInfoBean2>> {
        val httpClient = getHttpClient()
        val map = getMap().apply {
            this["applicationExternalId"] = applicationExternalId
            // The token is sent as given, and the response is read as UserInfoBean2.
            this["jwtIdToken"] = jwtIdToken
        }
        val call = httpClient.verifyJwtToken(map.toRequestBody())
        return call
    }
}
