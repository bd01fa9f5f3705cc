/*
 * Wraps a submit button with a background and an optional divider line. Its text, enabled and
 * disabled backgrounds, initial state, background colour and line visibility come from XML
 * attributes. The constructor only stores these values; applyStyles copies them onto the button,
 * root and line, and it runs from onFinishInflate or refresh. Callers set whether the button can
 * be clicked through enableClick and attach the action through setClick.
 */
package com.syvedex.f_station.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.LayoutSubmitBinding
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.canClick
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getColorById

class SubmitLayout : FrameLayout {

    private val defaultCanClickBg = R.drawable.stb_shape1
    private val defaultCanNotClickBg = R.drawable.stb_shape2
    private var binding: LayoutSubmitBinding? = null
    private var inflatedBinding: LayoutSubmitBinding? = null
    /**
     * The setter pushes new text to the button at once, while the other properties wait for
     * refresh.
     */
    var btnName = ""
        set(value) {
            field = value
            binding?.submitBtn?.text = value
        }
    var canClickBg = defaultCanClickBg
    var canNotClickBg = defaultCanNotClickBg
    var initState = false
    var bgColor = getColorById(R.color.white)
    var showLine = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutSubmitBinding.inflate(inflater, this, true)
        inflatedBinding = binding

        // Attribute indices: 0 is the background colour, 1 the button text, 2 and 3 the enabled
        // and disabled backgrounds, 4 the initial state and 5 the line visibility.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SubmitLayout)
        btnName = ta.getString(1) ?: "确定"
        canClickBg = ta.getResourceId(2, defaultCanClickBg)
        canNotClickBg =
            ta.getResourceId(3, defaultCanNotClickBg)
        bgColor = ta.getColor(0, getColorById(R.color.white))
        showLine = ta.getBoolean(5, true)
        initState = ta.getBoolean(4, false)
        ta.recycle()
    }

    fun enableClick(enabled: Boolean) {
        binding?.submitBtn?.canClick(enabled)
    }

    private fun applyStyles() {
        binding?.submitBtn?.apply {
            canClickBg = this@SubmitLayout.canClickBg
            canNotClickBg = this@SubmitLayout.canNotClickBg
            initState = this@SubmitLayout.initState
            setText(btnName)
        }
        binding?.submitRoot?.setBackgroundColor(bgColor)
        binding?.submitLine?.autoSet(showLine)
    }

    /**
     * onFinishInflate runs only for views inflated from XML, so a layout built in code, or one
     * whose properties change later, needs this call to apply them.
     */
    fun refresh() {
        applyStyles()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        // Until the layout is attached again, every method here does nothing; reattaching puts
        // back the inflated binding and does not re-inflate.
        binding = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        applyStyles()
    }

    /**
     * The listener is set only while the binding is held; if this is called while detached, the
     * block is dropped.
     */
    fun setClick(block: () -> Unit) {
        binding?.submitBtn?.click { block() }
    }
}
