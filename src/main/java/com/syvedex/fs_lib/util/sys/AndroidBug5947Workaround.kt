/*
 * Resizes the activity's content view to the window area the soft keyboard leaves visible. The
 * constructor hooks a global layout listener onto the first child of the android.R.id.content
 * frame and caches that child's FrameLayout params. Each layout pass then measures the visible
 * frame and, only when that height changed, rewrites the child's height and requests layout.
 */
package com.syvedex.fs_lib.util.sys

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

//解决键盘问题
class AndroidBug5947Workaround {
    private var childOfContent: View? = null
    private var usableHeightPrevious = 0
    private var frameLayoutParams: FrameLayout.LayoutParams? = null
    private var isFull: Boolean

    constructor(activity: Activity, full: Boolean) {
        isFull = full
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        childOfContent = content.getChildAt(0)
        childOfContent?.viewTreeObserver?.addOnGlobalLayoutListener {
            possiblyResizeChildOfContent()
        }
        frameLayoutParams = childOfContent?.layoutParams as FrameLayout.LayoutParams
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent?.getWindowVisibleDisplayFrame(r)
        // In full mode the bottom edge alone is the usable height, so a top inset is not
        // subtracted.
        return if (isFull) {
            r.bottom //全屏模式下： return r.bottom
        } else {
            r.bottom - r.top // 应用程序原因的高度
        }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent!!.rootView.height
            val heightDifference: Int = usableHeightSansKeyboard - usableHeightNow
            // Losing more than a quarter of the root height counts as a keyboard. With root 2000
            // and usable 1200 the loss is 800 > 500, so the child gets 1200; usable 1900 gives
            // 100, so the child gets 2000 back.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                frameLayoutParams?.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams?.height = usableHeightSansKeyboard;
            }
            childOfContent?.requestLayout()
            usableHeightPrevious = usableHeightNow
        }

    }

    companion object {
        fun assistActivity(activity: Activity, full: Boolean) {
            AndroidBug5947Workaround(activity, full)
        }
    }



}
