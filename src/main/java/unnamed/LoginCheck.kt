package unnamed

import android.content.Context

/**
 * 需要登录的操作：会话有效时直接执行 [block]，否则去登录，loginType 为登录后回到的页面标记
 */
fun Context.checkLogin(loginType: String, block: () -> Unit) {
    if (UserPreferences.isSessionValid()) {
        block()
    } else {
        LoginManager.getInstance().goToLogin(this, LoginManager.getInstance().buildLoginParams(loginType))
    }
}
