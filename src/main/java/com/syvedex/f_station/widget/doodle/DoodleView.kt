/*
 * Lets the user draw finger strokes on an offscreen bitmap layered over a background bitmap.
 * setBackgroud must come first: it creates the doodle bitmap at the background's size and the
 * canvas that draws into it. Until then, touch moves skip drawing because the canvas is null. Each
 * move extends the current path and redraws it into the bitmap, and onDraw copies the background
 * and then the doodle to the screen. A finger lift records a Stroke, and getSrawBoardBitmap merges
 * both layers into one image.
 */
package com.syvedex.f_station.widget.doodle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.syvedex.f_station.R
import com.syvedex.fs_lib.extend.getColorById

class DoodleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0
) : View(context, attrs, defAttr) {
    // 画笔
    private var paint: Paint? = null

    //橡皮擦画笔
    private var eraserPaint: Paint? = null

    //画布
    private var canvas: Canvas? = null

    //展示图片Bitmap
    private var backgroundBitmap: Bitmap? = null

    //涂鸦bitmap
    private var doodleBitmap: Bitmap? = null
    // 上一个点的x和y坐标
    private var lastX = 0f
    private var lastY = 0f

    // 当前触摸点的x和y坐标
    private var curX = 0f
    private var curY = 0f

    // 是否是橡皮擦模式
    private var isEraser = false
    //当前绘制笔刷
    private var currentPath: Path? = null

    // 笔画集合
    private var strokes = arrayListOf<Stroke>()

    // 笔画历史记录列表
    private val strokeHistory = arrayListOf<Stroke>()

    // 触摸按下时回调
    var startTouch: (() -> Unit)? = null

    // 触摸结束时回调
    var endTouch: (() -> Unit)? = null

    /**
     * Changes only the pen paint; the eraser keeps its own width of 20f.
     */
    fun setStrokeWidth(width: Float) {
        paint?.strokeWidth = width
    }

    /**
     * Picking a colour always leaves eraser mode.
     */
    fun setPaintColor(color: Int) {
        isEraser = false
        paint?.color = color
    }

    // 清除画布
    fun clear() {
        // CLEAR makes every doodle pixel transparent; the background is a separate bitmap and is
        // untouched.
        canvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        strokes.clear()
        postInvalidate()
    }


    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Asked on every event so a scrolling parent cannot take over a drag.
        parent.requestDisallowInterceptTouchEvent(true)//禁止父布局拦截事件
        return  super.dispatchTouchEvent(event)
    }

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            isFilterBitmap = true
            color =  getColorById(R.color.black)
            strokeWidth = 10f
        }

        eraserPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 20f
            color = Color.TRANSPARENT
            // With the CLEAR mode, eraser strokes turn doodle pixels transparent, so the
            // background shows through.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    // 将涂鸦bitmap和背景图bitmap合成一张新的bitmap
    fun getSrawBoardBitmap(): Bitmap? {
        // Returns null until setBackgroud is called, and again after detach.
        if (backgroundBitmap == null) return null
        val newBitmap = Bitmap.createBitmap(
            backgroundBitmap!!.width,
            backgroundBitmap!!.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(backgroundBitmap!!, 0f, 0f, null)
        // The doodle is drawn second so it lies on top; both start at the origin and match in
        // size.
        canvas.drawBitmap(doodleBitmap!!, 0f, 0f, null)
        canvas.save()
        return newBitmap
    }

    //销毁页面时清除bitmap对象
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The doodle pixels are freed, but the background reference is only dropped. setBackgroud
        // is needed again before drawing works.
        doodleBitmap?.recycle()
        doodleBitmap = null
        canvas = null
        backgroundBitmap = null
        strokes.clear()
        strokeHistory.clear()
    }
    /**
     * Both layers are drawn unscaled at the origin, and recycled bitmaps are skipped.
     */
    override fun onDraw(canvas: Canvas?) {
        backgroundBitmap?.let { //先把背景bitmap画上
            if (!it.isRecycled) {
                canvas?.drawBitmap(backgroundBitmap!!, 0f, 0f, null)
            }
        }
        doodleBitmap?.let {     //再把涂鸦绑定在背景上
            if (!it.isRecycled){
                canvas?.drawBitmap(doodleBitmap!!, 0f, 0f, null)
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Compares the raw action, so only down, move and up do anything; other actions are
        // consumed without effect.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                currentPath = Path().apply {
                    moveTo(lastX, lastY)
                }
                startTouch?.invoke()
            }

            MotionEvent.ACTION_MOVE -> {
                curX = event.x
                curY = event.y

                // The control point equals the segment's start, so each segment is effectively
                // straight. For example, last (10,10) and current (20,15) give a line from (10,10)
                // to (20,15).
                currentPath?.quadTo(lastX, lastY, curX, curY)
                // The whole accumulated path is redrawn each move, not just the new segment.
                canvas?.drawPath(currentPath!!, if (isEraser) eraserPaint!! else paint!!)

                lastX = curX
                lastY = curY

                // Schedules onDraw so the updated bitmap reaches the screen.
                postInvalidate()
            }
            MotionEvent.ACTION_UP -> {
                // The colour is taken at release, and the stroke keeps a reference to the same
                // Path object.
                strokes.add(Stroke(
                    currentPath,
                    if (isEraser) eraserPaint!!.color else paint!!.color,
                    isEraser
                ))
                endTouch?.invoke()
            }
        }
        // Returning true for every event keeps the rest of the gesture coming after the down
        // event.
        return true
    }

    /**
     * Makes a new blank doodle layer, dropping earlier doodle pixels. A 1080×720 background gives
     * a 1080×720 ARGB_8888 layer of 3,110,400 bytes.
     */
    fun setBackgroud(outMap: Bitmap) {
        backgroundBitmap = outMap
        doodleBitmap = Bitmap.createBitmap(
            backgroundBitmap!!.width,
            backgroundBitmap!!.height,
            Bitmap.Config.ARGB_8888
        )
        canvas = Canvas(doodleBitmap!!)
    }
    // 笔迹数据类
    data class Stroke(val path: Path?, val color: Int, val eraser: Boolean)
}
