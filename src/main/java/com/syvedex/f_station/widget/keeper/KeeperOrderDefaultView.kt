/*
 * Fills a default safety-keeper order card. applyTypeLabels switches the title texts between
 * business type 2 and every other type. bindOrderInfo writes the order's name, region, address,
 * station, contact name and phone into the card. Both methods write through binding, which holds
 * the inflated layout while the view is attached and is null after detach, when both calls do
 * nothing. The two calls are independent, so callers apply the labels and the data separately and
 * pass the type to each.
 */
package com.syvedex.f_station.widget.keeper

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.databinding.LayoutKeeperOrderDefaultBinding
import com.syvedex.fs_lib.extend.autoSet

//安全管家默认订单布局
class KeeperOrderDefaultView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutKeeperOrderDefaultBinding.inflate(LayoutInflater.from(context), this, true)
        inflatedBinding = binding
    }

    var binding: LayoutKeeperOrderDefaultBinding? = null

    private var inflatedBinding: LayoutKeeperOrderDefaultBinding? = null

    /**
     * 根据安全管家业务类型刷新不同的文案
     * [businessType]业务类型
     */
    fun applyTypeLabels(businessType: Int) {
        binding?.apply {
            // Type 2 gets the company title and the company-name label. Any other value, including
            // unknown ones, falls back to the house labels.
            kodTitleTxt.setText(
                when (businessType) {
                    2 -> R.string.str_keeper_company
                    else -> R.string.str_keeper_house
                }
            )
            kodNameTitleTxt.setText(
                when (businessType) {
                    2 -> R.string.str_xxpx_qymc
                    else -> R.string.str_keeper_zcmc2
                }
            )
            // Passes false only for type 2 and true for every other type.
            kodStationLayout.autoSet(businessType != 2)
        }
    }

    /**
     * 设置安全管家订单信息
     * 传入安全管家业务类型 type
     */
    fun bindOrderInfo(bean: KeeperOrderInfoBean?, type: Int) {
        // A null bean sets the name, address, station and contact fields to null text. Null region
        // parts are joined as empty strings, so province A, a null city and area C give "AC".
        binding?.apply {
            //单位名称设置
            kodNameTitleTxt2.text = bean?.name
            //单位位置信息
            kodAreaTxt.text =
                String.format("%s%s%s", bean?.provinceName ?: "", bean?.cityName ?: "", bean?.areaName ?: "")
            //地址信息
            kodAddressTxt.text = bean?.address
            //业务站点
            kodStationTxt.text = bean?.microName
            //联系人姓名
            kodUNameTxt.text = bean?.contactsName
            //联系人手机号

            //类型0、1拼接安全管家登录账号字段和安全管家手机号，且将“安全管家登录账号”颜色置灰（B6B6C4）
            if (type == 0 || type == 1) {
                // Html.fromHtml renders the grey account label and three non-breaking spaces ahead
                // of the phone number. Only types 0 and 1 get this prefix; every other type shows
                // the bare phone number.
                kodUPhoneTxt.text =
                    Html.fromHtml("<font color='#B6B6C4'>安全管家登录账号</font>&nbsp;&nbsp;&nbsp;" + bean?.contactsPhone)
            } else {
                kodUPhoneTxt.text = bean?.contactsPhone
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the binding saved at construction on every attach, so both setters work again
        // after a detach.
        binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }
}
