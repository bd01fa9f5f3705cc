/*
 * Watches the activity's content view to decide whether the navigation bar is showing and reports
 * changes through the showNavigation and hiddenNavigation callbacks. The constructor registers the
 * object as a global layout listener. onDestory clears the activity reference and is the only
 * place that listener is removed.
 */
package com.syvedex.fs_lib.util.sys

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.syvedex.fs_lib.extend.appContext
import com.syvedex.fs_lib.extend.NBHeight
import com.syvedex.fs_lib.extend.px2dip
import java.lang.ref.SoftReference

class NBHelper(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var rootViewHeight = 0
    private var rootGroup: ViewGroup? = null
    private val softReference: SoftReference<Activity> by lazy {
        SoftReference(activity)
    }

    var isShowNavigation = false
    var showNavigation: ((Int) -> Unit)? = null
    var hiddenNavigation: (() -> Unit)? = null

    init {
        softReference.get()?.apply {
            rootGroup = findViewById<ViewGroup>(android.R.id.content)
            // this@NBHelper is needed because inside apply, this is the Activity.
            rootGroup?.viewTreeObserver?.addOnGlobalLayoutListener(this@NBHelper)
        }
    }

    // Full display height, including the system bars
    private fun getRealHeight(): Int {
        val windowManager =
            appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val dm = DisplayMetrics()
        display.getRealMetrics(dm)
        return dm.heightPixels
    }

    fun getNVHeight() : Int {
        // Falls back to 50 when the activity is no longer reachable, then converts the value with
        // px2dip.
        return ((softReference.get()?.NBHeight ?: 50).toFloat()).px2dip()
    }

    fun onDestory() {
        softReference.clear()
        rootGroup?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val rootView = rootGroup ?: return

        val activityHeight = rootView.height
        // rootViewHeight starts at 0, so the first layout with a nonzero height always runs the
        // check, while repeats of the same height are skipped.
        if (rootViewHeight != activityHeight) {
            rootViewHeight = activityHeight
            val screenHeight = getRealHeight()
            // On a 2400-pixel display, content 2400 tall counts as no bar, while 2274 counts as
            // shown.
            if (activityHeight == screenHeight) {
                isShowNavigation = false
                L.e("chromium","隐藏虚拟按键")
                L.e("隐藏虚拟按键")
                hiddenNavigation?.invoke()
            } else {
                isShowNavigation = true
                L.e("chromium","显示虚拟按键")
                L.e("显示虚拟按键")
                showNavigation?.invoke(getNVHeight())
            }
        }
    }
}
