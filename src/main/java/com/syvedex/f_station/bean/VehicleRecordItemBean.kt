/*
 * Holds one vehicle record as plain string fields, each defaulting to empty, so an instance can be
 * built with no arguments.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleRecordItemBean(
    var id: String = "",
    var address: String = "",
    var date: String = "",
    var mainType: String = "",
    var mainTypeName: String = "",
    var remark: String = "",
    var title: String = "",
    var userId:String = "",
    var userName: String = "",
    var vehicleName: String = "",
    var fee: String = ""
): Serializable, Parcelable
