package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so new fields belong there; every field
 * defaults to an empty string, so any of them may be left out when constructing.
 */
@Parcelize
data class VehicleInfoBean(
    var id: String = "",//         车辆ID
    var addr: String = "",//       车辆位置
    var carNumber: String = "",// 车牌号
    var headerName: String = "",// 负责人姓名
    var headerUser: String = "",// 负责人身份证号
    var headerTel: String = "",// 负责人电话
    var microId: String = "",// 负责人消防微站ID
    var microName: String = "",// 负责人消防微站名
    var model: String = "",// 车辆型号
    var name: String = "",//     车辆名称
    var colour: String = "",// 车辆颜色
    var vehicleStatus: String = "",// 车辆状态
    var vehicleStatusName: String = "",// 车辆状态名称
    var vehicleType: String = "",// 车辆类型
    var vehicleTypeName: String = "",// 车辆类型名称
) : Serializable, Parcelable
