/*
 * Shows a paywall panel whose title, body and pay button text come from string resources chosen by
 * type. Type 0 is for a VIP story and type 1 for a topic column. Setting type redraws the panel at
 * once through refreshContent. A tap on the pay button passes that type's code to toPayBlock. The
 * binding is cleared on detach and restored from inflatedBinding on attach, so content changes
 * apply only while it is set.
 */
package com.syvedex.f_station.widget.train

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.LayoutTrainNeedMoneyBinding
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.setAalpha

@SuppressLint("ViewConstructor")
class TrainNeedMoneyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutTrainNeedMoneyBinding? = LayoutTrainNeedMoneyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Keeps the inflated binding so onAttachedToWindow can restore binding after a detach has
     * nulled it.
     */
    private val inflatedBinding: LayoutTrainNeedMoneyBinding? = binding

    /**
     * 0：开通VIP故事
     * 1：开通课程主题专栏
     */
    var type = 0
        set(value) {
            field = value
            // Each assignment redraws, even when the value is unchanged.
            refreshContent()
        }

    /**
     * Read inside the click handlers at tap time, so it can be set before or after type.
     */
    var toPayBlock: ((type: Int) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding?.tnmRootView?.setAalpha(180)
        // Applies the default type 0 content once the layout is ready.
        refreshContent()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        // Binding is cleared before super, so refreshContent calls do nothing until the view is
        // attached again.
        binding = null
        super.onDetachedFromWindow()
    }

    fun refreshContent() {
        // Only 0 and 1 are handled; any other type leaves the previous texts and click handler in
        // place.
        when (type) {
            0 -> {
                binding?.tnmTitleTxt?.setText(R.string.str_vip_m0)
                binding?.tnmContentTxt?.setText(R.string.str_vip_m2)
                // The secondary button is hidden in both cases, leaving btn1 as the only action.
                binding?.tnmVipBtn0?.hidden()
                binding?.tnmVipBtn1?.setText(R.string.str_vip_m1)
                binding?.tnmVipBtn1?.click {
                    toPayBlock?.invoke(0)
                }
            }
            1 -> {
                binding?.tnmTitleTxt?.setText(R.string.str_class_m1)
                binding?.tnmContentTxt?.setText(R.string.str_class_m2)
                binding?.tnmVipBtn0?.hidden()
                binding?.tnmVipBtn1?.setText(R.string.str_class_m3)
                binding?.tnmVipBtn1?.click {
                    toPayBlock?.invoke(1)
                }
            }
        }
    }

}
