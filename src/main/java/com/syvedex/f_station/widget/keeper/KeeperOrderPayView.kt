/*
 * Fills a payment summary of four text views (method, amount, date and order number) from either
 * an insurance-order bean or a VIP-order bean. The layout is inflated once in init and kept in
 * inflatedBinding, while binding is the reference that every update goes through. bindPayInfo and
 * setVipInfoData write the same four views, so whichever is called last decides what is shown.
 */
package com.syvedex.f_station.widget.keeper

import unnamed.valueOrDefault
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.f_station.databinding.LayoutKeeperOrderPayBinding
import com.syvedex.fs_lib.extend.isNull

/**
 * 投保订单流转-订单支付
 */

class KeeperOrderPayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Cleared on detach and restored on attach, so updates made while detached do nothing.
     */
    private var binding: LayoutKeeperOrderPayBinding? = null
    /**
     * Holds the inflated layout for the life of the view, so onAttachedToWindow can give binding
     * back after a detach.
     */
    private var inflatedBinding: LayoutKeeperOrderPayBinding? = null

    init {
        binding = LayoutKeeperOrderPayBinding.inflate(LayoutInflater.from(context), this,true)
        inflatedBinding = binding
    }

    /**
     * 投保订单流转-订单支付-绑定状态
     * @param payStatus Int
     */
    fun bindPayInfo(item: KeeperOrderInfoBean?, payStatus: Int) {
        // With payStatus 2, payWay is ignored: the label is "-" when the amount is missing or the
        // item's payStatus is "0", and otherwise always offline remittance.
        if (payStatus == 2) {
            // This is the same test the amount line uses, so the method and the amount show "-"
            // together.
            if (item?.payAmount.isNull() || item?.payStatus == "0") {
                binding?.kopTypeTxt?.text = "-"
            }else{
                binding?.kopTypeTxt?.text = "线下汇款"
            }
        } else {
            // For any other payStatus, "zfb" and "wx" get their own labels, and every other code
            // that passes isNull becomes offline remittance.
            binding?.kopTypeTxt?.text = if (item?.payWay.isNull()) {
                "-"
            } else {
                when(item?.payWay) {
                    "zfb" -> "支付宝"
                    "wx" -> "微信"
                    else -> "线下汇款"
                }
            }
        }

        // 支付金额
        binding?.kopPriceTxt?.text = if(item?.payAmount.isNull() || item?.payStatus == "0"){ "-" }else{ "￥${item?.payAmount}元" }

        // 支付日期
        binding?.kopTimeTxt?.text = item?.payTime.valueOrDefault("")

        // 支付单号
        binding?.kopNoTxt?.text = item?.payOrderNo.valueOrDefault("")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restoring binding here makes later bind calls reach the views again.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    /**
     * Unlike bindPayInfo, there is no payStatus branch here, and the amount shows "-" only when
     * payAmount fails isNull; for example, payAmount 99 shows "￥99元".
     */
    fun setVipInfoData(bean: VipOrderInfoBean?) {
        // 支付方式
        binding?.kopTypeTxt?.text = if (bean?.payWay.isNull()) {
            "-"
        } else {
            when(bean?.payWay) {
                "zfb" -> "支付宝"
                "wx" -> "微信"
                else -> "线下汇款"
            }
        }

        // 支付金额
        binding?.kopPriceTxt?.text = if(bean?.payAmount.isNull()){ "-" }else{ "￥${bean?.payAmount}元" }

        // 支付日期
        binding?.kopTimeTxt?.text = bean?.payTime.valueOrDefault("")

        // 支付单号
        binding?.kopNoTxt?.text = bean?.payOrderNo.valueOrDefault("")
    }
}
