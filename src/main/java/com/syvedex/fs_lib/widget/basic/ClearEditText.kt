/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it holds text, and
 * empties itself when a tap is released over that icon. initAll reads the icon resource and its
 * size from styled attributes, defaulting to ic_input_close and 10dp. It decodes the bitmap,
 * passes it with that size to BitmapUtil.getNewBitmap and keeps the result as clearDrawable. Focus
 * and text changes call setClearIconVisible, and onTouchEvent hit-tests against whatever drawable
 * currently sits on the right.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.dip2pxF
import com.syvedex.fs_lib.util.pic.BitmapUtil

class ClearEditText : AppCompatEditText {
    /**
     * Sizes are in pixels, read from srcWidth and srcHeight and truncated to Int when the icon is
     * built; setting them later does not rebuild clearDrawable.
     */
    var resWidth = 0F
    var resHeight = 0F

    /**
     * 资源id
     */
    var resId = 0
    /**
     * Built once in initAll and reused each time the icon is shown.
     */
    private var clearDrawable: Drawable? = null
    /**
     * Invoked after a tap on the icon has cleared the text.
     */
    var delClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initAll(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAll(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAll(attrs)
    }

    private fun initAll(attrs: AttributeSet?) {
        // Used when srcWidth or srcHeight is not set in the layout.
        val defaultSize = 10f.dip2pxF()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        resId = typedArray.getResourceId(
            R.styleable.ClearEditText_src,
            R.drawable.ic_input_close
        )
        this.resWidth = typedArray.getDimension(R.styleable.ClearEditText_srcWidth, defaultSize)
        this.resHeight = typedArray.getDimension(R.styleable.ClearEditText_srcHeight, defaultSize)
        // Must follow the last typedArray read, since values cannot be read after recycling.
        typedArray.recycle()
        val btp: Bitmap = BitmapFactory.decodeResource(resources, resId)
        clearDrawable = BitmapDrawable(
            resources,
            BitmapUtil.getNewBitmap(btp, resWidth.toInt(), resHeight.toInt())
        )
    }

    /**
     * Keeps the existing left, top and bottom drawables and swaps only the right one; intrinsic
     * bounds means the icon is drawn at its bitmap size.
     */
    private fun setClearIconVisible(visible: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[DRAWABLE_LEFT],
            compoundDrawables[DRAWABLE_TOP],
            if (visible) clearDrawable else null,
            compoundDrawables[DRAWABLE_BOTTOM]
        )
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Shows the icon whenever there is text, whether focus was gained or lost.
        setClearIconVisible(length() > 0)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // This also runs after setText("") in onTouchEvent, so clearing hides the icon.
        setClearIconVisible(s != null && s.isNotEmpty())
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            val rightDraw = compoundDrawables[DRAWABLE_RIGHT]
            //点击位置落在右侧清除图标范围内时清除文本
            if (rightDraw != null && event.x <= width - paddingRight && event.x >= width - paddingRight - rightDraw.bounds.width()) {
                setText("")
                //回调
                delClick?.invoke()
            }
        }
        // The event still reaches the base class, so normal cursor and focus handling happens even
        // after clearing.
        return super.onTouchEvent(event)
    }

    companion object {
        //Drawable的位置（我们只需要位置2）
        private const val DRAWABLE_LEFT = 0
        private const val DRAWABLE_TOP = 1
        private const val DRAWABLE_RIGHT = 2
        private const val DRAWABLE_BOTTOM = 3
    }
}
