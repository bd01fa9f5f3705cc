/*
 * A ViewPager whose paging can be switched off through isCanScroll. While it is off, both touch
 * methods return false, so the pager neither intercepts nor consumes touches.
 * IllegalArgumentException from the base touch handling is caught, passed to
 * systemErrorVPTouchListener and treated as unhandled.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

open class MyViewPager @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null
) : ViewPager(context!!, attrs) {
    var isCanScroll = true
    var systemErrorVPTouchListener: ((viewPager: ViewPager, error: IllegalArgumentException) -> Unit)? = null
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isCanScroll) return false
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            systemErrorVPTouchListener?.invoke(this, e)
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isCanScroll) return false
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            systemErrorVPTouchListener?.invoke(this, e)
            false
        }
    }
}
