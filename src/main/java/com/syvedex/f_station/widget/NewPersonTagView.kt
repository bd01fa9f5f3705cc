/*
 * Shows a tag name in a locked or unlocked look: it inflates its layout into itself, reads the
 * name and lock flag from XML attributes, and maps the flag onto the selected state of the name
 * text and state picture. The binding is cleared on detach and restored on attach, so refresh and
 * setLockState have no effect while detached.
 */
package com.syvedex.f_station.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.LayoutNpTagBinding

class NewPersonTagView : LinearLayout {

    private var binding: LayoutNpTagBinding? = null
    private var inflatedBinding: LayoutNpTagBinding? = null

    private var tagName = ""

    private var locked = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutNpTagBinding.inflate(inflater, this, true)
        inflatedBinding = binding

        // Index 1 is the name, defaulting to empty; index 0 is the lock flag, defaulting to true.
        val array = context.obtainStyledAttributes(attrs, R.styleable.NewPersonTagView)
        tagName = array.getString(1) ?: ""
        locked = array.getBoolean(0, true)
        array.recycle()
    }

    fun refresh() {
        binding?.npTagNameTxt?.text = tagName
        binding?.npTagNameTxt?.isSelected = !locked
        binding?.npTagStatePic?.isSelected = !locked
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

    /**
     * A null lockState stores false, and the stored value goes straight to the selected state, so
     * passing true selects both views.
     */
    fun setLockState(lockState: Boolean?) {
        locked = lockState ?: false
        binding?.npTagNameTxt?.isSelected = locked
        binding?.npTagStatePic?.isSelected = locked
    }
}
