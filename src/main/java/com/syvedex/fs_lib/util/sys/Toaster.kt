/*
 * Keeps the last toast in a shared field and cancels it before showing a new one, so only one is
 * visible at a time.
 */
package com.syvedex.fs_lib.util.sys

import android.widget.Toast
import com.syvedex.fs_lib.extend.appContext
import com.syvedex.fs_lib.extend.getTextValue

/**
 * Toast：一次只显示一个，新的替换旧的
 */
object Toaster {
    private var toast: Toast? = null

    /** any 为文字或字符串资源id，为空时显示 isNullStr；duration 0 为短时，其余为长时 */
    fun makeTextS(any: Any?, isNullStr: String, duration: Int) {
        val text = if (any == null) isNullStr else getTextValue(any, isNullStr)
        // Empty text shows nothing and leaves the previous toast as it is.
        if (text.isEmpty()) return
        toast?.cancel()
        // Any duration other than 0, for example 1 or -1, gives LENGTH_LONG.
        toast = Toast.makeText(appContext, text, if (duration == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG)
        toast?.show()
    }
}
