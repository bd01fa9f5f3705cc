/*
 * Keeps the signed-in user's profile, token, site list and a few settings in key-value preferences
 * through SPUtil. Typed getters fall back to defaults when a key is absent. login and logout also
 * switch LoginManager's state object and logged-in flag, and resume or pause push. isSessionValid
 * needs the stored flag and LoginManager to agree. saveUserInfo writes every profile key at once
 * and passes the site list on to saveSiteList.
 */
package unnamed

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.syvedex.f_station.bean.SiteItemBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.fs_lib.extend.getDefaultGson
import com.syvedex.fs_lib.extend.toJson
import com.syvedex.fs_lib.util.StringUtil
import com.syvedex.fs_lib.util.sys.SPUtil

object UserPreferences {


    // Keys removed from preferences on logout
    private val clearKeys: Array<String> by lazy(ClearKeysProvider())

    /**
     * SP_KEY_USER_VIPED_TIME, SP_KEY_AD_SET and SP_KEY_PER_INDEX_LOCATION are not in this list, so
     * they survive logout.
     */
    private class ClearKeysProvider : Function0<Array<String>> {
        override fun invoke(): Array<String> = arrayOf(
            "SP_KEY_IS_LOGIN", "SP_KEY_TOKEN", "SP_KEY_USER_ID", "SP_KEY_USER_ICON", "SP_KEY_USER_TYPE",
            "SP_KEY_USER_NAME", "SP_KEY_FULL_NAME", "SP_KEY_PHONE", "SP_KEY_VIP", "SP_KEY_SITE_LIST",
            "SP_KEY_ROLE_TYPE", "SP_KEY_KEEPER_PIC"
        )
    }

    /**
     * Writes the same value isVip compares against, so isVip returns true until saveUserInfo or
     * logout changes the key.
     */
    fun markVip() {
        SPUtil.put("SP_KEY_VIP", "11")
    }


    fun isAdSetEnabled() = SPUtil["SP_KEY_AD_SET", true] as Boolean


    fun getFullName() = SPUtil["SP_KEY_FULL_NAME", ""] as String


    fun isIndexLocationEnabled() = SPUtil["SP_KEY_PER_INDEX_LOCATION", true] as Boolean


    fun getKeeperPic() = SPUtil["SP_KEY_KEEPER_PIC", ""] as String


    fun isLoggedIn() = SPUtil["SP_KEY_IS_LOGIN", false] as Boolean


    fun isSafetyManager() = getRoleType() == "safetymanager"


    /**
     * With mask false, the stored number is returned unchanged. With mask true, it goes to
     * StringUtil.formatPhoneNum along with positions 3 and 7 and aesKey.
     */
    fun getPhone(mask: Boolean = false, aesKey: String = "****"): String =
        (SPUtil["SP_KEY_PHONE", ""] as String).let { num ->
            if (mask) StringUtil.formatPhoneNum(num, 3, 7, aesKey) else num
        }


    fun getRoleType() = SPUtil["SP_KEY_ROLE_TYPE", ""] as String


    /**
     * True only when both the stored flag and LoginManager's in-memory state say logged in. For
     * example, a stored true with LoginManager reporting false gives false.
     */
    fun isSessionValid(): Boolean {
        val loggedIn = SPUtil["SP_KEY_IS_LOGIN", false] as Boolean
        val stateLoggedIn = LoginManager.getInstance().isLoggedIn()
        return loggedIn && stateLoggedIn
    }


    /**
     * A missing key parses the default "[]" into an empty list. SiteListType carries the element
     * type to Gson, which a plain List class cannot supply at runtime.
     */
    fun getSiteList(): List<SiteItemBean> =
        getDefaultGson.fromJson(
            SPUtil["SP_KEY_SITE_LIST", "[]"] as String,
            SiteListType().type
        )


    fun getToken() = SPUtil["SP_KEY_TOKEN", ""] as String


    fun getUserIcon() = SPUtil["SP_KEY_USER_ICON", ""] as String


    fun getUserId() = SPUtil["SP_KEY_USER_ID", ""] as String


    fun getVipExpireTime() = SPUtil["SP_KEY_USER_VIPED_TIME", ""] as String


    /**
     * The absent-key default is "12", so a user never marked reads as not VIP.
     */
    fun isVip() = (SPUtil["SP_KEY_VIP", "12"] as String) == "11"


    fun logout(context: Context?) {
        clearKeys.forEach { SPUtil.remove(it) }
        LoginManager.getInstance().setUserState(LoginJumper())
        LoginManager.getInstance().setLoggedIn(false)
        SiteManager.getInstance().clearSites()
        JPushHelper.pausePush()
    }


    fun login() {
        SPUtil.put("SP_KEY_IS_LOGIN", true)
        LoginManager.getInstance().setUserState(ServiceContactHandler())
        LoginManager.getInstance().setLoggedIn(true)
        JPushHelper.resumePush()
    }


    fun clearToken() {
        SPUtil.remove("SP_KEY_TOKEN")
    }


    /**
     * Null or empty input writes nothing, so any previously stored list stays in place.
     */
    fun saveSiteList(list: List<SiteItemBean>?) {
        if (!list.isNullOrEmpty()) {
            SPUtil.put("SP_KEY_SITE_LIST", list.toJson())
        }
    }


    fun saveToken(token: String) {
        SPUtil.put("SP_KEY_TOKEN", token)
    }


    /**
     * A null bean or null fields still overwrite every key with a default, so values from a
     * previous user do not linger. For example, VIP becomes "12" and type becomes "2". The site
     * list is the exception, because saveSiteList skips null or empty lists.
     */
    fun saveUserInfo(bean: UserInfoBean?) {
        SPUtil.apply {
            put("SP_KEY_USER_ID", bean?.id ?: "")
            put("SP_KEY_USER_NAME", bean?.username ?: "")
            put("SP_KEY_FULL_NAME", bean?.fullName ?: "")
            put("SP_KEY_PHONE", bean?.tel ?: "")
            put("SP_KEY_VIP", bean?.memberStatus ?: "12")
            put("SP_KEY_USER_ICON", bean?.pic ?: "")
            put("SP_KEY_USER_TYPE", bean?.type ?: "2")
            put("SP_KEY_USER_VIPED_TIME", bean?.lastDate ?: "")
            put("SP_KEY_ROLE_TYPE", bean?.roleType ?: "")
            put("SP_KEY_KEEPER_PIC", bean?.keeperPic ?: "")
        }
        saveSiteList(bean?.siteList)
    }


    fun setAdSetEnabled(enabled: Boolean) {
        SPUtil.put("SP_KEY_AD_SET", enabled)
    }


    fun disableIndexLocation() {
        SPUtil.put("SP_KEY_PER_INDEX_LOCATION", false)
    }

    /**
     * The empty subclass lets Gson read List<SiteItemBean> from its generic superclass.
     */
    private class SiteListType : TypeToken<List<SiteItemBean>>()
}
