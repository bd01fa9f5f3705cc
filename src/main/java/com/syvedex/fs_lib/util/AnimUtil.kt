/*
 * Rotates a view by animating its rotation property from fromAngle to toAngle, which by default is
 * 0 to 180 degrees over 300 ms at a linear rate, and can run a callback when the animation ends.
 */
package com.syvedex.fs_lib.util

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.syvedex.fs_lib.extend.change

/**
 * @Description 动画工具类
 */
object AnimUtil {

    /**
     * 开始旋转动画
     *
     * @param view
     * @param fromAngle
     * @param toAngle
     * @param duration
     * @param animInterpolator
     * @param endAnimListener 动画结束回调
     */
    fun startRotationAnim(
        view: View,
        fromAngle: Float = 0f,
        toAngle: Float = 180f,
        duration: Long = 300,
        animInterpolator: Interpolator = LinearInterpolator(),
        endAnimListener: (() -> Unit)? = null
    ) {
        ObjectAnimator.ofFloat(view, "rotation", fromAngle, toAngle).also {
            it.duration = duration
            it.interpolator = animInterpolator
            // When endAnimListener is null, the end block does nothing.
            it.change { end { endAnimListener?.invoke() } }
        }.start()
    }

}
