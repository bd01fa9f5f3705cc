/*
 * Shows an order's number, creation time and status in a linear layout whose child views come from
 * a view binding inflated once in the constructor. setOrderInfo fills these from a keeper order
 * and, depending on the type argument, sets the cancel section and the tag. setVipInfoData fills
 * the same number, time and status fields from a VIP order. Every write goes through the nullable
 * binding, which is cleared on detach and put back on attach, so data set while the view is
 * detached is dropped and not replayed later.
 */
package com.syvedex.f_station.widget.keeper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.f_station.databinding.LayoutKeeperOrderInfoBinding
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.toColor
import unnamed.valueOrDefault

class KeeperOrderInfoView : LinearLayout {

    /**
     * Public and nullable, so callers reading it between detach and reattach get null.
     */
    var binding: LayoutKeeperOrderInfoBinding? = null

    /**
     * Stashes the binding while the view is detached so onAttachedToWindow can hand it back.
     */
    private var detachedBinding: LayoutKeeperOrderInfoBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this with attachToParent true adds the inflated children straight into this
        // layout, so no separate addView is needed.
        binding = LayoutKeeperOrderInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     *
     * @param bean 订单信息
     * @param type 订单类型，0 和 1 显示取消信息与标签
     */
    fun setOrderInfo(bean: KeeperOrderInfoBean?, type: Int) {
        binding?.koiOrderNoTxt?.text = bean?.orderNo
        binding?.koiOrderTimeTxt?.text = bean?.createTime
        //取消时间
        when (type) {
            // Types 0 and 1 tie the cancel section to status "5" and the tag to status "2". For
            // example, type 1 with status "2" passes false for the cancel layout and true for the
            // tag. Any other type hides both, whatever the status.
            0, 1 -> {
                binding?.koiCancelLayout?.autoSet(bean?.orderStatus == "5")
                binding?.koiTagView?.autoSet(bean?.orderStatus == "2")
            }
            else -> {
                binding?.koiCancelLayout?.hidden()
                binding?.koiTagView?.hidden()
            }
        }
        //状态
        when (bean?.orderStatus) {
            "1" -> {
                binding?.koiOrderStatusTxt?.text = "待签署"
                binding?.koiOrderStatusTxt?.setTextColor(R.color.C41335.toColor())
            }
            "2" -> {
                binding?.koiOrderStatusTxt?.text = "待付款"
                binding?.koiOrderStatusTxt?.setTextColor(R.color.C41335.toColor())
            }
            "3" -> {
                binding?.koiOrderStatusTxt?.text = "已完成"
                binding?.koiOrderStatusTxt?.setTextColor(R.color._49ac4d.toColor())
            }
            "4" -> {
                binding?.koiOrderStatusTxt?.text = "已退款"
                binding?.koiOrderStatusTxt?.setTextColor(R.color._808080.toColor())
            }
            "5" -> {
                binding?.koiOrderStatusTxt?.text = "已取消"
                binding?.koiOrderStatusTxt?.setTextColor(R.color._808080.toColor())
                // Only the cancelled branch writes the cancel time, so other statuses leave the
                // text from any earlier call in place.
                binding?.koiCancelTimeTxt?.text = bean?.cancelTime.valueOrDefault()
            }
            else -> {
                // A null bean also lands here, since bean?.orderStatus is then null.
                binding?.koiOrderStatusTxt?.text = "未知状态"
                binding?.koiOrderStatusTxt?.setTextColor(R.color._808080.toColor())
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach every setter does nothing, because all access goes through binding?.
        // Binding is created only in the constructor and is restored when the view is reattached.
        detachedBinding = binding
        binding = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The stash is used only when detach cleared the binding, so a non-null binding present at
        // attach time is kept, and the stash is emptied either way.
        if (binding == null) {
            binding = detachedBinding
        }
        detachedBinding = null
    }


    fun setVipInfoData(bean: VipOrderInfoBean?) {
        binding?.koiOrderNoTxt?.text = bean?.orderNo
        binding?.koiOrderTimeTxt?.text = bean?.createTime
        //状态
        binding?.koiOrderStatusTxt?.text = when (bean?.memberStatus) {
            "10" -> "生效中"
            "11" -> "生效中"
            "12" -> "已到期"
            else -> "状态异常"
        }
        // The color is chosen separately from the label: only "12" gets _808080, so an unknown or
        // null status shows the fallback label in the same color as "10" and "11".
        binding?.koiOrderStatusTxt?.setTextColor((if (bean?.memberStatus == "12") R.color._808080 else R.color._49ac4d).toColor())
    }
}
