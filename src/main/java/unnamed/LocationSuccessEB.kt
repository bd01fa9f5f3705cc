package unnamed

import com.syvedex.f_station.location.LocationResponseBean

/**
 * 定位成功之后，将结果通知给需要的地方
 */
data class LocationSuccessEB(var bean: LocationResponseBean)
