/*
 * Holds one station-house device record that can be passed between Android components as a
 * Parcelable or Serializable. Two helpers turn its productKey into an icon resource and its
 * runStatus code into a display label.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.syvedex.f_station.R
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 站房设备
 *
 */
@Parcelize
data class KeeperHouseEqItemBean(
    var id: String = "",
    var aptSuite: String = "",
    var batteryLevel: String? = "",
    var houseName: String = "",
    var name: String = "",
    var productKey: String = "",
    var productName: String = "",
    var runStatus: String = "",
    var shield: String = "",
    var status: String = "",
) : Serializable, Parcelable {

    fun getImageRes(): Int {
        // Only three exact productKey values get their own icon; any other value, including the
        // empty default, falls back to ic_keq_default.
        val res = when (productKey) {
            "System_135_DAHUA" -> R.drawable.ic_keq_yd
            "System_136_DAHUA" -> R.drawable.ic_keq_kr
            "System_200_DAHUA" -> R.drawable.ic_keq_yg
            else -> R.drawable.ic_keq_default
        }
        return res
    }

    fun getTypeStr(): String {
        // Codes "1" to "4" map to status labels; any other value, such as the empty default, shows
        // "-".
        val status = when (runStatus) {
            "1" -> "正常"
            "2" -> "故障"
            "3" -> "异常"
            "4" -> "火警"
            else -> "-"
        }
        return status
    }


}
