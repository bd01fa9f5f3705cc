/*
 * Shows a countdown in a text view. startAnim animates an integer through thisTextProperty, and
 * setThisText writes each value followed by executeAnimValue. While the countdown runs, the view
 * is not clickable and uses executeAnimColor. When it ends, the initial text and color come back,
 * anim is cleared and animEnd is called. Texts, colors, range and direction come from XML
 * attributes read in init, falling back to the companion values, and detaching ends a running
 * countdown.
 */
package com.syvedex.fs_lib.widget.other

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Property
import android.view.animation.LinearInterpolator

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.util.sys.L

import kotlin.math.abs

@SuppressLint("ResourceAsColor")
class VerificationCodeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(
    context, attributeSet, defStyleAttr) {

    /**
     * Defaults for the styleable attributes read in init; with these values the count runs upward
     * from 0 to 60.
     */
    companion object {
        private const val INITIAL_VALUE = "获取验证码"       //初始文字内容
        private const val EXECUTE_ANIM_VALUE = "s后重发"     //动画执行时候中间显示的文本内容
        private val INITIAL_VALUE_COLOR = getColorById(R.color.white) //初始颜色
        private val EXECUTE_ANIM_COLOR = getColorById(R.color.white)   //动画执行时颜色
        private const val END_ANIM_TIME = 60                //结束时的数字
        private const val START_ANIM_TIME = 0               //开始时的数字
        private const val IS_AESC = true                    //是升序还是降序 true：升序  false：降序

        /**
         * Lets ObjectAnimator push each animated Int into setThisText; get always returns 0, while
         * startAnim passes both endpoints explicitly.
         */
        private val thisTextProperty = object : Property<VerificationCodeView, Int>(Int::class.javaObjectType, "thisText") {
            override fun get(view: VerificationCodeView): Int = 0
            override fun set(view: VerificationCodeView, value: Int) {
                view.setThisText(value)
            }
        }
    }

    private var anim: ObjectAnimator? = null

    private var initalValue: String = INITIAL_VALUE             //倒数之前显示的文本内容
    private var initialValueColor: Int = INITIAL_VALUE_COLOR

    private var executeAnimValue: String = EXECUTE_ANIM_VALUE   //倒数过程中显示的文本内容
    private var executeAnimColor: Int = EXECUTE_ANIM_COLOR

    private var endAnimTime: Int = END_ANIM_TIME       //倒数结束时显示的数字
    private var isAesc: Boolean = IS_AESC              //是否是升序
    private var startAnimTime: Int = START_ANIM_TIME   //动画开始时显示的数字


    var animStart: (() -> Unit)? = null
    var animEnd: (() -> Unit)? = null


    init {
        // Attributes missing from XML keep the companion defaults, and a null string falls back
        // the same way. If reading throws, only the two texts are reset and the values read before
        // the failure stay; recycle runs either way.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.VerificationCodeView)
        try {
            initialValueColor = typedArray.getColor(R.styleable.VerificationCodeView_initialValueColor, INITIAL_VALUE_COLOR)
            executeAnimColor = typedArray.getColor(R.styleable.VerificationCodeView_executeAnimColor, EXECUTE_ANIM_COLOR)

            startAnimTime = typedArray.getInteger(R.styleable.VerificationCodeView_startAnimTime, START_ANIM_TIME)
            endAnimTime = typedArray.getInteger(R.styleable.VerificationCodeView_endAnimTime, END_ANIM_TIME)
            isAesc = typedArray.getBoolean(R.styleable.VerificationCodeView_isAesc, IS_AESC)
            initalValue = typedArray.getString(R.styleable.VerificationCodeView_initialValue) ?: INITIAL_VALUE
            executeAnimValue = typedArray.getString(R.styleable.VerificationCodeView_executeAnimValue) ?: EXECUTE_ANIM_VALUE
        } catch (e: Exception) {
            initalValue = INITIAL_VALUE
            executeAnimValue = EXECUTE_ANIM_VALUE
        } finally {
            typedArray.recycle()
        }
    }

    private fun endAnim() {
        // end() runs before the listeners are removed, so detaching still restores clickability
        // and fires animEnd.
        if (anim != null) {
            // Inside apply the receiver stays this animator even though end() fires the listener
            // that nulls the anim field, so the listener removal still reaches it.
            anim?.apply {
                end()
                removeAllListeners()
                removeAllUpdateListeners()
            }
            anim = null
        }
    }

    /**
     * ObjectAnimator calls this setter through thisTextProperty; with the default texts, 42 shows
     * as "42s后重发".
     */
    @Keep
    private fun setThisText(number: Int) {
        val thisText: String = String.format("%d%s", number, executeAnimValue)
        text = thisText
        setTextColor(executeAnimColor)
    }

    /**
     * Each attach resets the text and color to the initial ones, replacing any text set earlier.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        text = initalValue
        setTextColor(initialValueColor)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        endAnim()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun startAnim() {
        // A running countdown is left alone, so repeated taps cannot restart it.
        if (anim != null && anim!!.isRunning) {
            L.e("倒计时执行中。。。")
            return
        }

        if (anim == null) {
            anim = if (isAesc) {
                ObjectAnimator.ofInt(this, thisTextProperty, startAnimTime, endAnimTime)
            } else {
                ObjectAnimator.ofInt(this, thisTextProperty, endAnimTime, startAnimTime)
            }
            anim?.interpolator = LinearInterpolator()
            // One second per unit of the range under a linear interpolator: 60 - 0 gives 60000 ms.
            // abs keeps the duration positive when endAnimTime is below startAnimTime.
            anim?.duration = abs((endAnimTime - startAnimTime) * 1000).toLong()

            anim?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isClickable = true
                    text = initalValue
                    setTextColor(initialValueColor)
                    // Nulling anim lets the next startAnim build a new animator; clicks are
                    // allowed again before animEnd runs.
                    anim?.cancel()
                    anim = null
                    animEnd?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {
                    isClickable = false
                    setTextColor(executeAnimColor)
                    animStart?.invoke()
                }
            })
            anim?.start()
        }
    }
}
