/*
 * Item entry animation for the adapter library's BaseAnimation: each view shrinks from 1.3 times
 * its size to normal while fading in from transparent, all over 350 ms.
 */
package com.syvedex.fs_lib.widget.basic

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.chad.library.adapter.base.animation.BaseAnimation

class RVDefaultAnimation : BaseAnimation {
    private val DURATION = 350L
    override fun animators(view: View): Array<Animator> {
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        scaleY.duration = DURATION
        scaleX.duration = DURATION
        alpha.duration = DURATION
        scaleY.interpolator = DecelerateInterpolator()
        scaleX.interpolator = DecelerateInterpolator()
        // The alpha animator keeps the default interpolator, so the fade is not given the
        // deceleration used by the scaling.
        return arrayOf(scaleY, scaleX, alpha)
    }


}
