/*
 * Bundles orderNo, a Float price, priceS and payTitle, each defaulting to empty or zero, as a
 * Parcelable, Serializable data class.
 */
package com.syvedex.f_station.pay.state

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayParamsBean(
    var orderNo: String = "", var price: Float = 0F, var priceS: String = "",
    var payTitle: String = ""
) : Serializable, Parcelable
