/*
 * A row of up to three buttons whose labels, visibility and second-button enabled state are set
 * from outside, and whose clicks are forwarded to the btn1Click, btn2Click and btn3Click
 * callbacks. The binding is inflated in the constructor and saved in inflatedBinding. It is nulled
 * on detach and restored on attach, so the setters act only while the layout is attached. Both
 * setBtn3 and hideExtraButtons hide the second button, so calling either one after setBtn2 leaves
 * it hidden.
 */
package com.syvedex.f_station.widget.keeper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.databinding.LayoutKeeperBtnBinding
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show

class KeeperBtnLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutKeeperBtnBinding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    var binding: LayoutKeeperBtnBinding? = null

    /**
     * Holds the inflated binding so it can be put back into binding when the layout is attached
     * again.
     */
    private var inflatedBinding: LayoutKeeperBtnBinding? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding == null) binding = inflatedBinding
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding?.apply {
            // Each listener reads its callback property at click time, so callbacks assigned after
            // inflation still take effect, and a null callback makes the click do nothing.
            kBtn1.click { btn1Click?.invoke() }
            kBtn2.click { btn2Click?.invoke() }
            kBtn3.click { btn3Click?.invoke() }
        }
    }

    /**
     * 设置底部按钮文字
     */
    fun setBtn1(name: String){
        binding?.apply {
            kBtn1.text = name
        }
    }
    /**
     * 设置底部按钮文字
     */
    fun setBtn2(name: String){
        binding?.apply {
            kBtn2.text = name
        }
    }

    /**
     * 设置按钮可用状态
     */
    fun setBtn2State(enabled: Boolean) {
        // The enabled change is posted to the button's queue and reads binding again when it runs,
        // so if binding has been cleared by then the change is skipped.
        binding?.kBtn2?.post{
            binding?.kBtn2?.isEnabled = enabled
        }
    }

    /**
     * 设置第3个按钮
     * 隐藏第2个按钮
     */
    fun setBtn3(name: String) {
        binding?.apply {
            // Button 3 takes over the second button's position in the row: it is shown with the
            // new text while button 2 is hidden.
            kBtn3.text = name
            kBtn3.show()
            kBtn2.hidden()
        }
    }

    /**
     * 隐藏可选按钮
     */
    fun hideExtraButtons() {
        binding?.apply {
            kBtn2.hidden()
            kBtn3.hidden()
        }
    }

    //======================================= 事件点击 ======================================

    var btn1Click: (() -> Unit)? = null
    var btn2Click: (() -> Unit)? = null
    var btn3Click: (() -> Unit)? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Until the layout is attached again, binding is null and text and state setters do
        // nothing, while the stored click callbacks remain.
        binding = null
    }
}
