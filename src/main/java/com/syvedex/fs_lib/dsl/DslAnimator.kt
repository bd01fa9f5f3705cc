/*
 * Turns an Animator's listener events into six optional lambdas. The constructor attaches one
 * AnimatorListenerAdapter that forwards each event to its matching private field. The start, end,
 * cancel, pause, repeat and resume methods only store a lambda, so each can be set or replaced
 * before its event fires. An unset lambda is skipped.
 */
package com.syvedex.fs_lib.dsl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class DslAnimator{

    var anim: Animator
    constructor(anim: Animator){
        this.anim = anim
        // The listener reads the fields when an event fires, not when it is registered, so lambdas
        // assigned after construction still take effect.
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                animationCancel?.invoke(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                animationEnd?.invoke(animation)
            }

            override fun onAnimationPause(animation: Animator) {
               animationPause?.invoke(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {
                animationRepeat?.invoke(animation)
            }

            override fun onAnimationResume(animation: Animator) {
                animationResume?.invoke(animation)
            }

            override fun onAnimationStart(animation: Animator) {
                animationStart?.invoke(animation)
            }

        })
    }

    /**
     * Null until the matching setter is called; the listener's safe call then skips that event.
     */
    private var animationStart: ((anim: Animator) -> Unit)? = null
    private var animationEnd: ((anim: Animator) -> Unit)? = null
    private var animationCancel: ((anim: Animator) -> Unit)? = null
    private var animationPause: ((anim: Animator) -> Unit)? = null
    private var animationRepeat: ((anim: Animator) -> Unit)? = null
    private var animationResume: ((anim: Animator) -> Unit)? = null


    /**
     * Registers the start callback only and does not start anim; calling it again replaces the
     * earlier lambda.
     */
    fun start(animationStart: (anim: Animator) -> Unit){
        this.animationStart = animationStart
    }

    fun end(animationEnd: (anim: Animator) -> Unit){
        this.animationEnd = animationEnd
    }

    fun cancel(animationCancel: (anim: Animator) -> Unit){
        this.animationCancel = animationCancel
    }

    fun pause(animationPause: (anim: Animator) -> Unit){
        this.animationPause = animationPause
    }

    fun repeat(animationRepeat: (anim: Animator) -> Unit){
        this.animationRepeat = animationRepeat
    }

    fun resume(animationResume: (anim: Animator) -> Unit){
        this.animationResume = animationResume
    }
}
