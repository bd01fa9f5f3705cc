/*
 * Holds a vehicle's ID, plate, name, status and type as strings, which Android components can pass
 * as a Parcelable or through Java serialization.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, and the empty-string
 * defaults let a no-argument call create a blank item.
 */
@Parcelize
data class VehicleItemBean(
    var id: String = "",//       车辆ID
    var carNumber: String = "",// 车牌号
    var name: String = "",//     车辆名称
    var vehicleStatus: String = "",// 车辆状态
    var vehicleStatusName: String = "",//车辆状态名称
    var vehicleType: String = "",// 车辆类型
    var vehicleTypeName: String = "",// 车辆类型名称
) : Serializable, Parcelable
