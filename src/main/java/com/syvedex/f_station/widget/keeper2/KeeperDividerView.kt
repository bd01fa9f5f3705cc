/*
 * Draws a dashed vertical line down the middle of the view, and setSelected swaps the shared
 * paint's color between two color resources and redraws.
 */
package com.syvedex.f_station.widget.keeper2

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.dip2pxF
import com.syvedex.fs_lib.extend.toColor

/**
 * Vertical dashed divider whose color follows the selected state.
 */
class KeeperDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = R.color._91919C.toColor()
        style = Paint.Style.STROKE
        strokeWidth = 1f.dip2pxF()
        // Dashes are 15 pixels drawn and 5 skipped; unlike the stroke width, these lengths are not
        // converted from dp.
        pathEffect = DashPathEffect(floatArrayOf(15f, 5f), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the width puts the line at the horizontal center, running the full height.
        val centerY = width / 2f
        canvas.drawLine(centerY, 0f, centerY, height.toFloat(), dividerPaint)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected){
            dividerPaint.color = R.color.C41335.toColor()
        }else{
            dividerPaint.color = R.color._91919C.toColor()
        }
        // Changing the paint alone doesn't trigger a redraw, so invalidate makes the new color
        // show.
        invalidate()
    }
}
