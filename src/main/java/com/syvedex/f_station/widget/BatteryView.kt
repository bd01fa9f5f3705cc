/*
 * Draws a battery sized to the view: a rounded outline, a small terminal on the right, and an
 * inner bar whose width follows percent. The percent property's setter is private, so
 * setBatteryPercent, which clamps to 0..100 and redraws, is the only way to change it.
 */
package com.syvedex.f_station.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 设备电量：电池外框 + 按百分比填充(低于 20% 显示红色)
 */
class BatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 0..100 */
    var percent = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setBatteryPercent(value: Int) {
        percent = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Stroke scales with height: height 40 gives 5, so the fill is inset by 7.5. At width 120
        // and 50 percent, bodyRight is 110 and the fill spans 7.5 to 7.5 + 95 × 0.5 = 55.
        val stroke = height / 10f + 1f
        val headWidth = width / 12f
        val bodyRight = width - headWidth
        paint.color = Color.GRAY
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        rect.set(stroke / 2, stroke / 2, bodyRight - stroke / 2, height - stroke / 2)
        canvas.drawRoundRect(rect, stroke, stroke, paint)
        paint.style = Paint.Style.FILL
        rect.set(bodyRight, height / 3f, width.toFloat(), height * 2 / 3f)
        canvas.drawRect(rect, paint)
        paint.color = if (percent < 20) Color.RED else Color.parseColor("#4CAF50")
        val inner = stroke * 1.5f
        rect.set(inner, inner, inner + (bodyRight - 2 * inner) * percent / 100f, height - inner)
        canvas.drawRect(rect, paint)
    }
}
