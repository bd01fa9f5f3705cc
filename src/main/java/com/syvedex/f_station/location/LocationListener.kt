/*
 * Callbacks a locator reports to: three distinct failure causes, start, success with a converted
 * result, and location-service changes.
 */
package com.syvedex.f_station.location

interface LocationListener {
    fun locationFailedByNoPermission()//无定位权限
    fun locationFailedByGPSClose()//GPS服务被关闭
    fun locationFailedByOther()//其它原因定位失败
    fun locationSucceed(result: LocationResponseBean)//定位成功
    fun locationStarted()//定位已开始
    fun gpsChange(isOpen: Boolean) //gps服务变化
}
