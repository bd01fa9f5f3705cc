/*
 * Holds seven payment parameters as strings that default to empty, passable via Parcelable or
 * Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipPayWechatBean(
    var appid: String = "",
    var partnerId: String = "",
    var prepayId: String = "",
    var packageVal: String = "",
    var nonceStr: String = "",
    var timestamp: String = "",
    var sign: String = ""
) :
    Serializable,
    Parcelable
