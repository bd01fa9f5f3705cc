/*
 * A text view whose background follows its enabled or selected state, switching between the
 * canClickBg and canNotClickBg resource ids. Both setEnabled and setSelected call setBg, so
 * whichever was called last decides the background. The constructor reads both ids and initState
 * from attributes, and assigning initState goes through isEnabled, which applies the first
 * background.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.util.AttributeSet
import com.syvedex.fs_lib.R

class SubmitTextView : androidx.appcompat.widget.AppCompatTextView {

    private val BG1 = R.drawable.stb_shape1
    private val BG2 = R.drawable.stb_shape2

    var canClickBg = BG1

    var canNotClickBg = BG2

    /**
     * Defaults to false, so without the attribute the view starts disabled and shows
     * canNotClickBg.
     */
    var initState = false
        set(value) {
            field = value
            isEnabled = value
        }

    private fun setBg(canClick: Boolean) {
        if (canClick) setBackgroundResource(canClickBg) else setBackgroundResource(canNotClickBg)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setBg(enabled)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        setBg(selected)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        val ta = context.obtainStyledAttributes(set, R.styleable.SubmitTextView)
        canClickBg = ta.getResourceId(R.styleable.SubmitTextView_canClickBg, BG1)
        canNotClickBg = ta.getResourceId(R.styleable.SubmitTextView_canNotClickBg, BG2)
        initState = ta.getBoolean(R.styleable.SubmitTextView_initState, false)
        ta.recycle()
    }
}
