package com.syvedex.f_station.location

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.io.Serializable

/**
 * 定位信息
 */
@Parcelize
data class LocationResponseBean(

    var longitude: Double = 0.0,//经度

    var latitude: Double = 0.0,//纬度

    var country: String = "",//国家信息

    var province: String = "",//省信息

    var city: String = "",//城市信息

    var cityCode: String = "",//城市编码

    var district: String = "",//城区信息

    var adCode: String = "",//地区编码

    var address: String = "",

    var poiName: String = "",//POI信息

    var errorCode: Int = 0,

    var isLocationSuccess: Boolean = false//是否定位成功

) : Serializable, Parcelable
