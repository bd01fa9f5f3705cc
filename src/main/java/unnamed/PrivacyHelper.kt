/*
 * Keeps the privacy-consent flag in its own preferences file through one shared instance.
 * saveAgreement only stages the write, and nothing reaches storage until commitAgreement runs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.syvedex.fs_lib.extend.appContext

/**
 * 隐私协议同意状态：saveAgreement 记下同意，commitAgreement 写入存储，下次启动不再弹窗
 */
class PrivacyHelper private constructor() {
    /**
     * Holds the pending edit; it is null when nothing is staged, so commitAgreement without an
     * earlier save does nothing.
     */
    private var editor: SharedPreferences.Editor? = null

    private fun prefs(context: Context) = context.getSharedPreferences("fs_privacy", Context.MODE_PRIVATE)

    fun isAgreed(): Boolean = prefs(appContext).getBoolean(KEY_AGREED, false)

    fun saveAgreement(context: Context) {
        editor = prefs(context).edit().putBoolean(KEY_AGREED, true)
    }

    fun commitAgreement() {
        editor?.commit()
        editor = null
    }

    companion object {
        private const val KEY_AGREED = "SP_KEY_PRIVACY_AGREED"
        private val instance = PrivacyHelper()

        fun getInstance(): PrivacyHelper = instance
    }
}
