/*
 * Lets an image be dragged inside its parent and, on release, slides it to the nearer side edge. A
 * touch that never moves past the touch slop counts as a click instead. Position is kept in
 * translationX and translationY, so the layout position never changes. downX and downY hold the
 * last raw touch point, so each move applies only the change since the previous event.
 */
package com.syvedex.f_station.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * 首页悬浮入口：可拖动，松手后贴到父布局较近的左/右边；没有拖动时按点击处理
 */
class AttachView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a View parent there are no bounds to clamp against, so the default touch
        // handling is used.
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) dragging = true
                if (dragging) {
                    // The bounds keep the view inside the parent: -left puts its left edge at 0,
                    // and parent width minus right puts its right edge at the parent's edge. For
                    // example, left 600 and right 700 in a 720-wide parent allow -600 to 20.
                    translationX = (translationX + dx).coerceIn(-left.toFloat(), (parentView.width - right).toFloat())
                    translationY = (translationY + dy).coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat())
                    downX = event.rawX
                    downY = event.rawY
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // 贴边：中心在父布局左半边时贴左，否则贴右
                    val centerX = left + translationX + width / 2f
                    // For example, in a 720-wide parent with left 600, translationX -300 and width
                    // 100, the center is 350, which is below 360, so the view snaps to -600.
                    val targetX = if (centerX < parentView.width / 2f) -left.toFloat() else (parentView.width - right).toFloat()
                    animate().translationX(targetX).setDuration(200).start()
                    return true
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                    return true
                }
            }
        }
        // Every touch event is consumed, so the parent never receives a gesture that started on
        // this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
