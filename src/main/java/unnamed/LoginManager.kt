package unnamed


import android.content.Context

import android.content.Intent
import com.syvedex.f_station.R
import com.syvedex.f_station.view.index.IndexActivity
import androidx.collection.ArrayMap

/**
 * 登录管理单例类，主要负责处理登录相关的逻辑和状态管理。
 */
class LoginManager
/**
 * 私有构造方法，使用单例模式创建对象。
 */
private constructor() {

    // The instance is created when SingletonHolder is first touched; JVM class initialisation
    // makes that happen once.
    companion object{
        /**
         * 获取LoginManager单例实例的方法。
         *
         * @return LoginManager单例实例。
         */
        fun getInstance(): LoginManager {
            return SingletonHolder.getInstance()
        }
    }
      // A public field, so it can change without going through setLoggedIn.
      @JvmField
      var loggedIn: Boolean = false

      // Every login call below is delegated to this handler; replacing it changes how all of them
      // behave.
      @JvmField
      var userState: JumpHandler = LoginJumper()

    /**
     * 检查用户是否已登录。
     *
     * @return 用户登录状态，true表示已登录，false表示未登录。
     */
    fun isLoggedIn(): Boolean {
        return loggedIn
    }

    /**
     * 构建登录参数。
     *
     * @param loginType 登录类型。
     * @param noLoginShowMsg 是否显示未登录提示信息。
     * @param noLoginMsg 未登录提示信息资源ID。
     * @return 构建的登录参数。
     */
    @JvmOverloads
    fun buildLoginParams(loginType: String, noLoginShowMsg: Boolean = true, noLoginMsg: Int = R.string.str_login_msg): ArrayMap<String, Any> {
        // Key names must match those read back in readNoLoginShowMsg.
        val params= ArrayMap<String,Any>()
        params.put("loginType",loginType)
        params.put("noLoginShowMsg",noLoginShowMsg)
        params.put("noLoginMsg",noLoginMsg)
        return params
    }

    /**
     * 检查当前用户是否为游客。
     *
     * @return 是否为游客状态，true表示是游客，false表示非游客。
     */
    fun isGuest(): Boolean {
        // Guest status depends only on the handler type, not on loggedIn.
        return userState is ServiceContactHandler
    }

    /**
     * 设置登录状态。
     *
     * @param loggedIn 登录状态，true表示已登录，false表示未登录。
     */
    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    /**
     * 设置用户状态。
     *
     * @param userState 用户状态处理器。
     */
    fun setUserState(userState: JumpHandler) {
        this.userState = userState
    }

    /**
     * 读取是否显示未登录提示信息参数。
     *
     * @param dwMap 登录参数。
     * @return 是否显示未登录提示信息的布尔值。
     */
    fun readNoLoginShowMsg(dwMap: ArrayMap<String, Any>?): Boolean {
        var showMsg = false
        // A null map, missing key or non-Boolean value all give false, unlike the default of true
        // when building params.
        if (dwMap != null && dwMap.containsKey("noLoginShowMsg")) {
            showMsg = dwMap.get("noLoginShowMsg") as? Boolean ?: false
        }
        return showMsg
    }

    /**
     * 登录，交给当前用户状态处理。
     *
     * @param activity 当前Activity。
     * @param refer 参考信息，用于登录页跳转。
     */
    @JvmOverloads
    fun login(activity: Context, refer: String? = null) {
        // Delegates entirely to the current userState.
        userState.login(activity, refer)
    }

    /**
     * 根据参数进行登录。
     *
     * @param activity 当前Activity。
     * @param param 登录参数。
     */
    @JvmOverloads
    fun loginWithParams(activity: Context, param: ArrayMap<String,Any>? = null) {
        // The map is passed through unchanged and may be null.
        userState.launchLoginPage(activity, param)
    }

    /**
     * 交给当前用户状态的默认处理。
     *
     * @param activity 当前Activity。
     * @param dwMap 登录参数。
     */
    fun goToLogin(activity: Context, dwMap: ArrayMap<String,Any>?) {
        // Same delegation as loginWithParams, through the handler's default path.
        userState.launchDefault(activity, dwMap)
    }

    /**
     * 携带参数，交给当前用户状态进行登录。
     *
     * @param activity 当前Activity。
     * @param param 登录参数。
     */
    @JvmOverloads
    fun loginWithResult(activity: Context, param: ArrayMap<String,Any>? = null) {
        // Behaviour depends entirely on the current userState handler.
        userState.launchOneKeyLoginPage(activity, param)
    }

    /**
     * 一键登录SDK是否已初始化成功
     */
    @JvmField
    var aliInitSuccess: Boolean = false

    fun isAliInitSuccess(): Boolean = aliInitSuccess

    /**
     * 回到首页(IndexActivity)，key 由 IndexActivity.onNewIntent 处理。
     *
     * @param activity 当前Activity。
     * @param key 跳转来源，如 "LoginOut_TokenError"。
     */
    @JvmOverloads
    fun backHome(activity: Context, key: String? = null) {
        activity.startActivity(Intent(activity, IndexActivity::class.java)
            .putExtra("toIndexActivityKey", key)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * 单例对象的持有者类，用于保证单例对象的唯一性。
     */
    object SingletonHolder {
        // 创建 LoginManager 单例实例
        val loginManager = LoginManager()

        /**
         * 获取 LoginManager 单例实例。
         *
         * @return LoginManager 单例实例。
         */
        fun getInstance(): LoginManager = loginManager
    }
}
