package com.syvedex.f_station.pay.state

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 支付结果显示 Bean
 *
 * @property isSuccess 是否支付成功
 * @property icon   图标资源
 */
@Parcelize
data class PayResultBean(
    var isSuccess: Boolean = false,
    var icon: Int = 0,
    var title: String = "", var content: String = "", var paySuccessBtnName: String = "返回"
) : Serializable, Parcelable
