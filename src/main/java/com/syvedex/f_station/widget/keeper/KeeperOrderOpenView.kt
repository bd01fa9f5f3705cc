/*
 * Shows a service or package name, price, duration and optional content text from either a keeper
 * order or a VIP order. The binding is inflated once in the constructor and also kept in a private
 * field. It is nulled on detach and restored on attach, so both setters do nothing while detached.
 * setData hides the content section, while setVipInfoData fills it and shows it.
 */
package com.syvedex.f_station.widget.keeper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.f_station.databinding.LayoutKeeperOrderOpenBinding
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.show

class KeeperOrderOpenView : LinearLayout {

    var binding: LayoutKeeperOrderOpenBinding? = null

    /**
     * Holds the inflated binding for the view's whole life, so attach can always restore it.
     */
    private var inflatedBinding: LayoutKeeperOrderOpenBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutKeeperOrderOpenBinding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The restore is unconditional, so any value assigned to the public binding field is
        // replaced on attach.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }


    fun setData(bean: KeeperOrderInfoBean?) {
        binding?.kooNameTxt?.text = bean?.serveName
        // When isNull reports no amount, a dash is shown; otherwise an amount of 199 is shown as
        // ￥199元.
        binding?.kooPriceTxt?.text = if (bean?.payAmount.isNull()) {
            "-"
        } else {
            "￥%s元".format(bean?.payAmount)
        }
        // serveDuration is not checked, so a null bean or duration formats as null年.
        binding?.kooYearTxt?.text = "%s年".format(bean?.serveDuration)
        binding?.kooContentLayout?.hidden()
    }


    fun setVipInfoData(bean: VipOrderInfoBean?) {
        binding?.kooNameTxt?.text = bean?.packageName
        binding?.kooPriceTxt?.text = if (bean?.payAmount.isNull()) {
            "-"
        } else {
            "￥%s元".format(bean?.payAmount)
        }
        // Any other orderType, including a null bean, shows a take-to-lose range and two-line
        // topic text. Here the equality check smart-casts bean to non-null, so bean.duration needs
        // no safe call.
        if (bean?.orderType == "1") {
            binding?.kooYearTxt?.text = "%s天".format(bean.duration)
            binding?.kooContentTxt?.text = "中消vip会员"
        } else {
            binding?.kooYearTxt?.text = "%s-%s".format(bean?.takeTime, bean?.loseTime)
            binding?.kooContentTxt?.text = "%s\n%s".format(bean?.topicName, bean?.subTopicName)
        }
        binding?.kooContentLayout?.show()
    }
}
