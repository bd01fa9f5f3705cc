/*
 * Drives the crash screen. A crash activity binds itself, and then onCreate inflates the layout,
 * reads the crash config and stack trace from the launching intent, builds errorLog and wires
 * three buttons. Restarting is handled here, while showing the log and the data-clearing prompt
 * are left to subclasses, which read errorLog and activity. getCarshManager returns the shared
 * manager through which the activity finds its handler.
 */
package com.syvedex.fs_lib.crash

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.appVersionName
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.util.DateUtil
import java.lang.ref.SoftReference
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig

fun getCarshManager(): CarshManager {
    return CarshManager.instance
}

abstract class ICarsh {


    /**
     * A soft reference lets the system reclaim the screen under memory pressure, so activity may
     * turn null at any time.
     */
    private var softReference: SoftReference<Activity>? = null

    fun bindActivity(activity: Activity): ICarsh {
        // A new crash screen replaces the one stored before; binding the same one again changes nothing.
        if (softReference?.get() !== activity) {
            softReference = SoftReference(activity)
        }
        return this
    }

    var config: CaocConfig? = null
    var errorLog = ""
    val activity: Activity?
        get() = softReference?.get()

    fun onCreate(savedInstanceState: Bundle?) {
        // There is nothing to build if no screen is bound or it was reclaimed.
        if (activity == null) return
        val activity: Activity = this.activity!!
        activity.setContentView(R.layout.activity_crash)
        val intent: Intent = activity.intent
        config = CustomActivityOnCrash.getConfigFromIntent(intent)
        // restartApp depends on this config, so without it the screen closes instead of showing
        // buttons that could not work.
        if (config == null) {
            activity.finish()
            return
        }

        // The text is built once per onCreate, and subclasses read it for display, copying and
        // sharing.
        errorLog = """
${"BUILD VERSION: " + activity.appVersionName + "\n" + "ANDROID VERSION：" + Build.VERSION.SDK_INT}
CURRENT DATE: ${DateUtil.getDate()}
MANUFACTURER: ${Build.MANUFACTURER}
DEVICE: ${Build.MODEL}
CARSH STACK TRACE: 

${CustomActivityOnCrash.getStackTraceFromIntent(intent)}
DO NOT WORRY, IT IS JUST A BUG
""".trimIndent()
        // These findViewById results are typed non-null, so a missing view throws; the error is
        // then printed and the screen closes instead of showing a partly wired layout.
        try {
            val restartButton: View = activity.findViewById(R.id.crash_cq)
            restartButton.click { restartApp() }
            val detailButton: View = activity.findViewById(R.id.crash_log)
            detailButton.click {
                showLogDialog()
            }

            val debugButton: View = activity.findViewById(R.id.crash_clear)
            debugButton.click {
                clearAppData()
            }
        } catch (e: Exception) {
            e.print()
            activity.finish()
        }
    }

    /**
     * onCreate must have run first, because this relies on the config stored there.
     */
    open fun restartApp() {
        val activity: Activity = this.activity!!
        CustomActivityOnCrash.restartApplication(activity, config!!)
    }

    /**
     * clear app data of open "App info page" by system
     */
    abstract fun clearAppData()


    /**
     * show detail error log
     */
    abstract fun showLogDialog()
}
