package unnamed


import android.content.Context
import androidx.collection.ArrayMap

/**
 * 登录状态的跳转处理：已登录(ServiceContactHandler)进入工作站首页，未登录(LoginJumper)进入公众首页(IndexActivity)。
 * Each state overrides its own side; the other calls fall back to it.
 */
abstract class JumpHandler {

    /** 进入首页，未登录时进入公众首页 */
    open fun handleContact(context: Context, params: ArrayMap<String, Any>?) {
        LoginManager.getInstance().backHome(context)
    }

    /** 登录，refer 为登录后回到的页面标记 */
    open fun login(context: Context, refer: String?) {
        launchLoginPage(context, null)
    }

    open fun launchLoginPage(context: Context, e: ArrayMap<String, Any>?) {
        handleContact(context, e)
    }

    open fun launchDefault(context: Context, e: ArrayMap<String, Any>?) {
        handleContact(context, e)
    }

    open fun launchOneKeyLoginPage(context: Context, e: ArrayMap<String, Any>?) {
        handleContact(context, e)
    }
}

/** 开屏后进入首页：按当前登录状态跳转 */
fun LoginManager.enterHome(context: Context) {
    userState.handleContact(context, null)
}

/** 是否由登录页跳回登录页：当前页面已是登录页时不再跳转 */
fun shouldJumpToLogin(): Boolean =
    com.syvedex.fs_lib.common.appManager.getTopActivity()?.javaClass?.simpleName != "LoginActivity"

/** 工作站主页(MainActivity)是否已打开 */
fun isMainActivityOpened(): Boolean = com.syvedex.fs_lib.common.appManager.eq("MainActivity")
