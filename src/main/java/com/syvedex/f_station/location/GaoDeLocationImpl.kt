/*
 * Runs location requests through the AMap SDK behind the ILocation contract. startLocation first
 * checks that the location service is on and that fine and coarse permissions are granted.
 * toLocation then builds a fresh AMapLocationClient with the options that getOption translates.
 * Each SDK result passes through gaodeLocationListener, which converts it with onLocationResult,
 * routes it to a locationListener callback and resets the shared isLocationing flag that
 * toLocation uses to refuse overlapping requests. clearAll stops and releases the client and drops
 * both listeners.
 */
package com.syvedex.f_station.location

import android.Manifest
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.syvedex.fs_lib.extend.pemissions
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L

class GaoDeLocationImpl(activityOrFragment: Any) : ILocation<AMapLocation>(activityOrFragment) {
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    /**
     * The listener is chosen by the raw SDK errorCode, not by the bean. A code of 0 reaches
     * locationSucceed with the bean, exactly 12 reaches locationFailedByGPSClose, and anything
     * else, 13 or 14 included, reaches locationFailedByOther. isLocationing is cleared after every
     * result, whether it succeeded or not.
     */
    private var gaodeLocationListener: AMapLocationListener? = AMapLocationListener { location ->
        val resultBean = onLocationResult(location)

        if (location.errorCode == 0) {
            locationListener?.locationSucceed(resultBean)
        } else if (location.errorCode == 12) {
            locationListener?.locationFailedByGPSClose()
        } else {
            locationListener?.locationFailedByOther()
        }

        isLocationing = false
    }

    /**
     * 设置定位参数
     */
    private fun getOption(): AMapLocationClientOption {
        // Translates the generic option from getLocationOption() into AMap's option type; the
        // client is given gaodeOption, not option.
        val option = getLocationOption()
        val gaodeOption = AMapLocationClientOption()
        /**
         *  设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         *  Battery_Saving，低功耗模式。
         *  Device_Sensors，仅使用设备信息模式。
         */
        val mode = when (option.locationMode) {
            // Example: locationMode 1 gives Device_Sensors, 2 gives Battery_Saving, and any value
            // outside 0..2, such as 7, falls back to Hight_Accuracy, just like 0.
            0 -> AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            1 -> AMapLocationClientOption.AMapLocationMode.Device_Sensors
            2 -> AMapLocationClientOption.AMapLocationMode.Battery_Saving
            else -> AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        }
        gaodeOption.locationMode = mode

        /**
         *  设置是否GPS优先
         */
        gaodeOption.isGpsFirst = option.isGpsFirst

        /**
         * 设置定位请求超时时间
         */
        gaodeOption.setHttpTimeOut(10 * 1000L)

        /**
         * 非单次定位时设置定位间隔和距离过滤
         */
        if (!option.isOnceLocation) {
            /**
             * 设置发送定位请求的时间间隔（单位：毫秒）
             */
            gaodeOption.interval = option.interval
            /**
             * 设置仅设备模式下的定位距离过滤（单位：米）
             */
            gaodeOption.setDeviceModeDistanceFilter(500f)
        }

        /**
         * 设置是否返回地址信息、是否单次定位、是否等待wifi刷新
         */
        gaodeOption.isNeedAddress = option.isNeedAddress
        gaodeOption.isOnceLocation = option.isOnceLocation
        // isOnceLocationLatest follows the same isOnceLocation flag, so there is no separate input
        // for it.
        gaodeOption.isOnceLocationLatest = option.isOnceLocation
        // 设置定位协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        /**
         * 设置是否使用传感器
         */
        gaodeOption.isSensorEnable = option.isSensorEnable

        /**
         * 设置是否开启WIFI扫描
         */
        gaodeOption.isWifiScan = option.isWifiScan

        /**
         * 设置是否开启定位缓存
         */
        gaodeOption.isLocationCacheEnable = option.isLocationCacheEnable

        gaodeOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT

        return gaodeOption
    }

    private fun toLocation() {
        // The check of isLocationing and the start that sets it both run under one lock on this
        // object, so two concurrent calls cannot both start a client.
        synchronized(this) {
            if (isLocationing) {
                L.i("Location", "定位中，请稍后...")
                showIsLocationIngMsg()
            } else {
                // Any earlier client is released before a new one is built, so this object holds
                // at most one client; the option and the listener are set before startLocation is
                // called.
                locationClient?.onDestroy()
                locationClient = AMapLocationClient(activity)
                locationOption = getOption()

                locationClient?.setLocationOption(locationOption)
                locationClient?.setLocationListener(gaodeLocationListener)
                locationClient?.startLocation()

                // 通知定位开始
                locationListener?.locationStarted()

                L.i("Location", "开始定位 ...")

                // Set after the start call; gaodeLocationListener clears it again on the next
                // result, and clearAll clears it too.
                isLocationing = true
            }
        }
    }

    /**
     * 格式化定位数据
     */
    private fun formatLocationBean(location: AMapLocation):LocationResponseBean {
        val bean = LocationResponseBean()

        bean.longitude = location.longitude
        bean.latitude = location.latitude
        bean.country = location.country
        bean.province = location.province
        bean.city = location.city
        bean.cityCode = location.cityCode
        bean.district = location.district
        bean.adCode = location.adCode
        bean.address = location.address
        bean.poiName = location.poiName
        bean.errorCode = location.errorCode
        // Always true here, because this method is called only from the errorCode 0 branch of
        // onLocationResult.
        bean.isLocationSuccess = true

        return bean
    }

    override fun clearAll() {
        isLocationing = false

        // 停止定位
        locationClient?.stopLocation()
        // stopLocation runs before onDestroy, so the client is halted before it is released.
        locationClient?.onDestroy()
        locationClient = null
        locationOption = null
        gaodeLocationListener = null
        locationListener = null

        L.i("Location", "GaoDeLocation onDestroy...")
    }

    /**
     * 开始定位
     */
    override fun startLocation() {
        // If activity is null, the pemissions call is skipped and no listener callback fires, so
        // isLocationing keeps its previous value.
        if (LocationUtil.isOpenLocService(activity)) {
            // 检查权限
            activity?.pemissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) {
                // it is the permission result: true goes on to toLocation, and false reports
                // locationFailedByNoPermission.
                if (it) {
                    // 开始定位
                    toLocation()
                } else{
                    isLocationing = false
                    locationListener?.locationFailedByNoPermission()
                }
            }
        } else {
            isLocationing = false
            locationListener?.locationFailedByGPSClose()
            L.e("Location", "GaoDeLocation startLocation ---> 定位服务未开启")
        }
    }

    /**
     * 定位结果回调
     */
    override fun onLocationResult(location: AMapLocation?): LocationResponseBean {
        // There are three outcomes. errorCode 0 gives a filled bean with isLocationSuccess true
        // and stops the client. Any other code gives an empty failure bean, and a null location
        // gives errorCode -100.
        return if (location != null) {
            val sb = StringBuilder()
            if (location.errorCode == 0) {
                sb.append("定位成功\n")
                    .append("经    度    : ").append(location.longitude).append("\n")
                    .append("纬    度    : ").append(location.latitude).append("\n")
                    .append("国    家    : ").append(location.country).append("\n")
                    .append("省            : ").append(location.province).append("\n")
                    .append("市            : ").append(location.city).append("\n")
                    .append("城市编码 : ").append(location.cityCode).append("\n")
                    .append("区            : ").append(location.district).append("\n")
                    .append("区域 码   : ").append(location.adCode).append("\n")
                    .append("地    址    : ").append(location.address).append("\n")
                    .append("兴趣点    : ").append(location.poiName).append("\n")
                val locationBean = formatLocationBean(location)
                L.i("Location", sb.toString())
                // 停止定位
                locationClient?.stopLocation()
                locationBean
            } else {
                // 定位失败
                sb.append("定位失败\n")
                    .append("错误码:").append(location.errorCode).append("\n")
                    .append("错误信息:").append(location.errorInfo).append("\n")
                    .append("错误描述:").append(location.locationDetail).append("\n")
                //定位错误
                showToast(location.locationDetail)
                val errorCode = location.errorCode
                // 错误码12~14统一按定位服务关闭处理
                val errorBean = LocationResponseBean(
                    errorCode = if (errorCode in 12..14) 12 else 0,
                    isLocationSuccess = false
                )
                L.e("Location", sb.toString())
                errorBean
            }
        } else {
            L.e("Location", "定位失败，AMapLocation is null")

            LocationResponseBean(errorCode = -100, isLocationSuccess = false)
        }
    }
}
