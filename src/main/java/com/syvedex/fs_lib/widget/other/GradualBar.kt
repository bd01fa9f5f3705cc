/*
 * A progress bar drawn as a rounded background rectangle plus a fill whose right edge stands for
 * barValue out of maxValue across the view width, in one color or a two-color linear gradient.
 * Assigning barValue starts an ObjectAnimator that drives changeValue from barPadding to the
 * target edge, and each step invalidates the view. onDraw paints the background, then the fill,
 * using changeValue when showAnim is set and a direct computation otherwise. onSizeChanged
 * restarts the animation because its target depends on width, and detaching cancels it.
 */
package com.syvedex.fs_lib.widget.other

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.annotation.Keep
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.ddisplay

/**
 * 功能:可渐变色的进度条<br>
 */

class GradualBar : View {

    private lateinit var outPaint: Paint//背景画笔
    private lateinit var innerPaint: Paint//填充画笔
    private var innerRect: RectF? = null
    private var outRect: RectF? = null
    /**
     * Holds the running fill animation so it can be cancelled on resize or detach.
     */
    private var objAnim: ObjectAnimator? = null

    var barBgColor: Int = 0//背景颜色
    var barSolidColor: Int = 0//填充颜色1
    var barSolidColor2: Int = 0//填充颜色2
    var isGradualChange: Boolean = false//是否渐变色
    var gradualType: Int = 0
    var barRectAngle: Float = 0f//角度
    var maxValue: Int = 0 //最大值

    //可见成员
    var barValue: Float = 0f//当前值
        set(value) {
            // Every assignment restarts the animation from barPadding, including the one in the
            // constructor and the clamp in drawMedialBar.
            field = value
            startAnim()
        }

    var showAnim: Boolean = false//是否显示动画

    var animDuration: Long = 0L//动画时长

    var barPadding: Float = 0f//padding值
    //内部成员
    private var changeValue: Float = 0f//值变化

    /**
     * Cancels the animator and drops its listeners and reference, so a detached view keeps no
     * running animation.
     */
    private fun clearAll() {
        objAnim?.cancel()
        objAnim?.removeAllUpdateListeners()
        objAnim?.removeAllListeners()
        objAnim = null
    }

    private fun drawMedialBar(canvas: Canvas?) {
        // 设置渐变色
        if (isGradualChange) {
            val x0 = width / 2.0f
            val y0 = height / 2.0f
            // Each type picks start and end points across the full width or height; an unknown
            // gradualType falls back to left to right.
            val linearGradient = when (gradualType) {
                LEFT_RIGHT -> LinearGradient(0f, y0, width.toFloat(), y0, barSolidColor, barSolidColor2, Shader.TileMode.CLAMP) //渐变色从左到右
                RIGHT_LEFT -> LinearGradient(width.toFloat(), y0, 0f, y0, barSolidColor, barSolidColor2, Shader.TileMode.CLAMP) //渐变色从右到左
                TOP_BOTTOM -> LinearGradient(x0, 0f, x0, height.toFloat(), barSolidColor, barSolidColor2, Shader.TileMode.CLAMP) //渐变色从上到下
                BOTTOM_TOP -> LinearGradient(x0, height.toFloat(), x0, 0f, barSolidColor, barSolidColor2, Shader.TileMode.CLAMP) //渐变色从下到上

                else -> LinearGradient(0f, y0, width.toFloat(), y0, barSolidColor, barSolidColor2, Shader.TileMode.CLAMP)
            }

            innerPaint.shader = linearGradient
        } else {
            innerPaint.color = barSolidColor
        }

        if (barValue > maxValue) barValue = maxValue.toFloat()
        innerRect = if (showAnim) {
            RectF(barPadding, barPadding, changeValue, height - barPadding)
        } else {
            // Without animation the edge is computed directly: barValue 40 of maxValue 100 on a
            // 500px view gives 200, then shifted right by barPadding.
            val currentProgress = (barValue / maxValue * width).toInt()
            RectF(barPadding, barPadding, currentProgress + barPadding, height - barPadding)
        }
        innerRect?.let {
            // A rounded rect needs room for both corner radii. With barRectAngle 35, a fill ending
            // before x 70 is drawn as an oval inside the same rect instead.
            if (it.right >= barRectAngle * 2) {//判断滚动条宽度是否大于两个圆角的长度
                canvas?.drawRoundRect(it, barRectAngle, barRectAngle, innerPaint)
            } else {
                canvas?.drawOval(it, innerPaint)
            }
        }
    }

    /**
     * 画外层圆角背景
     */
    private fun drawOutBar(canvas: Canvas?) {
        // Rebuilt on each draw so it follows the current size and barBgColor.
        outRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        outPaint.color = barBgColor
        canvas?.drawRoundRect(outRect!!, barRectAngle, barRectAngle, outPaint)
    }

    private fun init() {
        outPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = barBgColor
            style = Paint.Style.FILL
        }
        innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Called by the Property in startAnim on each animator frame; invalidate makes onDraw pick up
     * the new edge.
     */
    @Keep
    private fun setChangeValue(value: Float) {
        changeValue = value
        invalidate()
    }

    private fun startAnim() {
        // The target edge uses the current width. While width is still 0, as during construction,
        // the animator runs from barPadding to barPadding; onSizeChanged calls this again once a
        // size exists.
        val currentProgress = (barValue / maxValue * width).toInt().toFloat()
        objAnim = ObjectAnimator.ofFloat(this, object : Property<GradualBar, Float>(Float::class.java, "changeValue") {
            override fun get(bar: GradualBar): Float = bar.changeValue
            override fun set(bar: GradualBar, value: Float) = bar.setChangeValue(value)
        }, barPadding, currentProgress + barPadding).apply {
            interpolator = AccelerateInterpolator()
            duration = animDuration
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAll()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The old animator is cancelled before a new one targets the resized width.
        objAnim?.cancel()
        startAnim()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawOutBar(canvas)//背景
        drawMedialBar(canvas)//填充色
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)//获取宽,高的模式
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Only an exact width is kept; other modes take the first ddisplay value, and a non-exact
        // height becomes 17dp.
        if (widthMode != MeasureSpec.EXACTLY) {//非精确值时使用屏幕宽度
            width = context.ddisplay[0]
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = 17f.dip2px()
        }
        setMeasuredDimension(width, height)//指定宽和高;
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context?, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        // Defaults are set first, then each is overwritten by its attribute, or by the same
        // default when the attribute is absent.
        barBgColor = getColorById(DEFAULT_BAR_BG_COLOR)
        barSolidColor = getColorById(DEFAULT_BAR_SOLID_COLOR)
        barSolidColor2 = getColorById(DEFAULT_BAR_SOLID_COLOR2)
        isGradualChange = true
        gradualType = LEFT_RIGHT
        barRectAngle = DEFAULT_BAR_RECT_ANGLE
        maxValue = DEFAULT_BAR_MAX_VALUE
        showAnim = true
        animDuration = DEFAULT_BAR_ANIM_DURATION.toLong()

        val ta = context!!.obtainStyledAttributes(set, R.styleable.GradualBar)
        barBgColor = ta.getColor(R.styleable.GradualBar_barBgColor, getColorById(DEFAULT_BAR_BG_COLOR))
        barSolidColor = ta.getColor(R.styleable.GradualBar_barSolidColor, getColorById(DEFAULT_BAR_SOLID_COLOR))
        barSolidColor2 = ta.getColor(R.styleable.GradualBar_barSolidColor2, getColorById(DEFAULT_BAR_SOLID_COLOR2))
        isGradualChange = ta.getBoolean(R.styleable.GradualBar_isGradual, true)
        gradualType = ta.getInt(R.styleable.GradualBar_gradualChangeType, LEFT_RIGHT)
        barRectAngle = ta.getDimension(R.styleable.GradualBar_barRectAngle, DEFAULT_BAR_RECT_ANGLE)
        barPadding = ta.getDimension(R.styleable.GradualBar_barPadding, DEFAULT_BAR_PADDING)
        barValue = ta.getFloat(R.styleable.GradualBar_barValue, 0f)
        maxValue = ta.getInt(R.styleable.GradualBar_maxValue, DEFAULT_BAR_MAX_VALUE)
        showAnim = ta.getBoolean(R.styleable.GradualBar_showAnim, true)
        animDuration = ta.getInteger(R.styleable.GradualBar_animDuration, DEFAULT_BAR_ANIM_DURATION).toLong()
        ta.recycle()
        // init runs last so outPaint starts with barBgColor; drawOutBar applies later changes to
        // barBgColor.
        init()
    }

    /**
     * isGradualChange为true时绘制会覆盖这里设置的shader
     */
    fun setShader(shader: Shader) {
        innerPaint.shader = shader
    }

    companion object {
        /**
         * These values are read from the gradualChangeType attribute and matched in drawMedialBar
         * to pick the gradient direction.
         */
        const val LEFT_RIGHT = 1//从左到右
        const val RIGHT_LEFT = 2//从右到左
        const val TOP_BOTTOM = 3//从上到下
        const val BOTTOM_TOP = 4//从下到上
        private const val DEFAULT_BAR_RECT_ANGLE = 35f//角度
        private const val DEFAULT_BAR_PADDING = 0f//padding值
        private const val DEFAULT_BAR_MAX_VALUE = 100//最大值
        private const val DEFAULT_BAR_ANIM_DURATION = 800//动画时长
        private val DEFAULT_BAR_BG_COLOR = R.color.black
        private val DEFAULT_BAR_SOLID_COLOR = R.color.baseColor
        private val DEFAULT_BAR_SOLID_COLOR2 = R.color.red
    }
}
