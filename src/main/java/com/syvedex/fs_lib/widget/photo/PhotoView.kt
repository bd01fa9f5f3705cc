/*
 * An image view that can be pinch-zoomed between 1x and 4x once enable() is called. Touches feed a
 * ScaleGestureDetector, which scales a shared matrix around the fingers' focus point.
 */
package com.syvedex.fs_lib.widget.photo

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可双指缩放的图片：enable() 后开启缩放，缩放范围 1 到 4 倍
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var zoomEnabled = false
    /**
     * The total zoom applied so far, which always stays within 1 to 4.
     */
    private var scale = 1f
    private val zoomMatrix = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // Clamping the product keeps the zoom in range. For example, a scale of 3 with a
            // factor of 2 becomes 4, so the matrix grows by 4/3 rather than 2.
            val next = (scale * d.scaleFactor).coerceIn(1f, 4f)
            zoomMatrix.postScale(next / scale, next / scale, d.focusX, d.focusY)
            scale = next
            imageMatrix = zoomMatrix
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun enable() {
        zoomEnabled = true
    }

    /** 图片不随手势旋转 */
    fun disableRotate() {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomEnabled) return super.onTouchEvent(event)
        // On the first zoom touch, the current fit-centre matrix is copied before switching to
        // MATRIX, so the image does not jump.
        if (scaleType != ScaleType.MATRIX) {
            zoomMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
            imageMatrix = zoomMatrix
        }
        detector.onTouchEvent(event)
        // The event counts as handled when the base view handles it or while a pinch is in
        // progress.
        return super.onTouchEvent(event) || detector.isInProgress
    }
}
