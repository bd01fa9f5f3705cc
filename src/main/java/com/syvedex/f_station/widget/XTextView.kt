/*
 * Shows one line of text whose content, colour, size and bold or normal style come from XML
 * attributes, and refresh applies them to the inner text view. Setting labValue reapplies every
 * value at once; for XML-inflated views, the other values are applied by onFinishInflate.
 */
package com.syvedex.f_station.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.LayoutXTextBinding
import com.syvedex.fs_lib.extend.toColor

class XTextView : LinearLayout {

    private var binding: LayoutXTextBinding? = null
    private var inflatedBinding: LayoutXTextBinding? = null

    var labValue = ""
        set(value) {
            field = value
            refresh()
        }

    private var textColor = R.color.black.toColor()

    private var textSize = 14

    private var textStyle = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutXTextBinding.inflate(inflater, this, true)
        inflatedBinding = binding

        val array = context.obtainStyledAttributes(attrs, R.styleable.XTextView)
        // Setting labValue here already runs refresh, but with the default colour, size and style;
        // the values read below appear only at the next refresh.
        labValue = array.getString(0) ?: "加载中..."
        textColor = array.getColor(1, R.color.black.toColor())
        textSize = array.getInteger(2, 14)
        textStyle = array.getInt(3, 0)
        array.recycle()
    }

    fun refresh() {
        binding?.xText?.apply {
            text = labValue
            setTextColor(textColor)
            // TextView.setTextSize(float) takes scaled pixels, so the default 14 becomes 14sp.
            setTextSize(this@XTextView.textSize.toFloat())
            // Only 0 gives the normal typeface; any other value, such as 1 or 2, gives bold.
            setTypeface(Typeface.defaultFromStyle(if (textStyle == 0) Typeface.NORMAL else Typeface.BOLD))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        binding = null
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        refresh()
    }
}
