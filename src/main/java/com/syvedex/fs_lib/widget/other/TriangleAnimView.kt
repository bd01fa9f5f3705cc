/*
 * Turns this image by 180 degrees on each startRotationAnim call, one way from the collapsed state
 * and back from the expanded one. state sets the direction of the next turn and flips when a
 * turn's end block runs. anim holds the turn in flight and is nulled when that turn ends, is
 * replaced, or the view detaches.
 */
package com.syvedex.fs_lib.widget.other

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView

import com.syvedex.fs_lib.extend.change

class TriangleAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var state: Int = 0//0代表收缩，1代表下拉

    private var onAnimationEnd: ((Animator?) -> Unit)? = null

    private fun changeState() {
        state = if (state == 0) 1 else 0
    }

    private var startRotation = 0.0f
    private var endRotation = 180.0f
    private var animDuration: Long = 300 //动画时长
    private var animInterpolator: Interpolator = LinearInterpolator() //动画插值器

    private var anim: ObjectAnimator? = null
    private fun initAnim() {
        // anim is non-null only while a turn has not ended. Its listeners are removed before
        // cancel so none of them run, and the state flip its end block would have made is done
        // here instead.
        if (anim != null) {
            anim?.removeAllListeners()
            anim?.cancel()
            removeAnimListener()
            changeState()
        }
        // State 0 turns from 0 to 180 and state 1 from 180 to 0. A replacing turn starts from this
        // fixed angle, not from where the cancelled turn stopped.
        if (state == 0) {
            startRotation = 0f
            endRotation = 180f
        } else {
            startRotation = 180f
            endRotation = 0f
        }
        anim = ObjectAnimator.ofFloat(this, "rotation", startRotation, endRotation).apply {
            duration = animDuration
            interpolator = animInterpolator
            change {
                end {
                    onAnimationEnd?.invoke(it)
                    removeAnimListener()
                    changeState()
                }
            }
        }
    }

    private fun removeAnimListener() {
        anim?.removeAllListeners()
        anim = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.cancel()
        removeAnimListener()
    }

    fun startRotationAnim() {
        initAnim()
        anim?.start()
    }
}
