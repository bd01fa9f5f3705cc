/*
 * Checks whether the device's GPS or network location provider is switched on, and opens the
 * system location settings screen so the user can turn one on; it also holds shared tag, error
 * code and message constants.
 */
package com.syvedex.f_station.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * 定位相关util
 */
object LocationUtil {

    const val LOCATION_TAG = "Location"

    /**
     * 无法开启定位服务
     */
    const val NO_OPEN_LOCATION_SERVICE_CODE = 12

    /**
     * 其它定位失败code
     */
    const val LOCATION_OTHER_FAILED_CODE = -100

    const val ERROR_MSG1 = "activityOrFragment is not Activity or Fragment"

    /**
     * 判断系统是否开启了定位服务
     */
    fun isOpenLocService(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //GPS定位
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        //网络定位
        val network =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider being on is enough; the result is false only when both are off.
        return gps || network
    }

    /**
     * 开启定位服务页面
     */
    fun openLocService(activity: Activity) {
        // Returns at once without waiting for or reading any result.
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
