/*
 * Models one alarm record that Android can pass between components through Parcelable or
 * Serializable; every field has a default, so a no-argument instance works.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoliceItemBean(
    var id: String = "",
    var alarmDescribe: String = "",
    var alarmAddress: String = "",
    var emergencyTime: String = "",
    var alarmType: String = "",
    var alarmTypeName: String = "",
    var addrTypeName: String = "",
    var emergencyType: String = "",
    var emergencyTypeName: String = "",
    var alarmTime: String = "",
    //状态（0：待接警，1：已接警，2：已出警，3：已到场，4：已完成)
    var status: Int = 0,
    var type: Int = 0
) : Serializable, Parcelable{

    /**
     * Any status outside 0–3, including 4 or a negative value, shows 已完成.
     */
    fun getStatusStr(): String {
        return when (status) {
            0 -> "待接警"
            1 -> "已接警"
            2 -> "已出警"
            3 -> "已到场"
            else -> "已完成"
        }
    }

}
