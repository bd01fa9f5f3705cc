/*
 * Mutable location request settings whose defaults ask for one high-accuracy fix, a 15000 ms
 * interval, and sensors, address, Wi-Fi scan and cache all enabled; locationMode takes a companion
 * constant.
 */
package com.syvedex.f_station.location

//定位参数
data class LocationOptionBean(
    var locationMode: Int = HIGHT,
    var isGpsFirst: Boolean = false,
    var isOnceLocation: Boolean = true,
    var interval: Long = 15000L,
    var isSensorEnable: Boolean = true,
    var isNeedAddress: Boolean = true,
    var isWifiScan: Boolean = true,
    var isLocationCacheEnable: Boolean = true
) {
    companion object {
        const val HIGHT = 0//高精度模式
        const val ONLY_DEVICE = 1//仅设备定位模式
        const val ONLY_NET = 2//仅网络定位模式
    }
}
