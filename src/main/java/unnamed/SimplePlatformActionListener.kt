/*
 * Adapts the ShareSDK PlatformActionListener so that a subclass only has to implement onSuccess.
 * onComplete forwards its platform, action code and result map unchanged. Errors and cancels are
 * only logged unless a subclass overrides them.
 */
package unnamed

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.syvedex.fs_lib.util.sys.L

/**
 * 第三方平台授权回调：完成时交给 onSuccess，失败与取消只记日志，子类按需覆写
 */
abstract class SimplePlatformActionListener : PlatformActionListener {

    abstract fun onSuccess(plat: Platform, i: Int, map: HashMap<String, Any>)

    override fun onComplete(plat: Platform, i: Int, map: HashMap<String, Any>) {
        onSuccess(plat, i, map)
    }

    override fun onError(plat: Platform, i: Int, t: Throwable) {
        L.e("third party login error ---> ${t.message}")
    }

    override fun onCancel(plat: Platform, i: Int) {
        L.i("third party login cancel")
    }
}
