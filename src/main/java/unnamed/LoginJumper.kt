/*
 * Opens one of two login screens: launchDefault goes to the one-key login page, and
 * launchLoginPage goes to the password login page. Both first pass the extras map e to
 * showLoginMessage, which shows a toast only if LoginManager says the extras ask for a prompt.
 */
package unnamed

import androidx.collection.ArrayMap

import android.content.Context
import com.syvedex.f_station.R
import com.syvedex.f_station.view.user.LoginActivity
import com.syvedex.f_station.view.user.OneKeyLoginActivity
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.showToast

class LoginJumper : JumpHandler() {
    //  ======================================== 接口实现 ========================================

    override fun launchLoginPage(context: Context, e: ArrayMap<String, Any>?): Unit {
        showLoginMessage(e)
        LoginActivity.start(context, e)
    }

    override fun launchDefault(context: Context, e: ArrayMap<String, Any>?): Unit {
        launchOneKeyLoginPage(context, e)
    }

    override fun launchOneKeyLoginPage(context: Context, e: ArrayMap<String, Any>?): Unit {
        showLoginMessage(e)
        OneKeyLoginActivity.start(context, e)
    }

    //  ======================================== 内部方法 ========================================

    /**
     * 如果needPrompt为true，显示提示信息
     */
    private fun showLoginMessage(e: ArrayMap<String, Any>?): Unit {
        val needPrompt = LoginManager.getInstance().readNoLoginShowMsg(e)
        if (needPrompt) {
            // The message is used only if "noLoginMsg" holds an Int. A missing map, a missing key
            // or any other type gives null, and showToast then gets null along with the
            // str_login_msg text.
            val noLoginMsg = e?.get("noLoginMsg").let {
                if (it is Int) {
                    it
                } else {
                    null
                }
            }
            showToast(noLoginMsg, getStringById(R.string.str_login_msg))
        }
    }
}
