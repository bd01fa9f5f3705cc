package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 唤起支付的订单bean
 */
@Parcelize
data class VipPayOrderBean(
    var orderNo: String = "",//订单号
    var zfbPayInfo: String = "",//支付宝支付信息
    var wxPayInfo: VipPayWechatBean? = null
) : Serializable , Parcelable
