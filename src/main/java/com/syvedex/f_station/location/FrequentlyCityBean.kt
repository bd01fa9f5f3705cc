package com.syvedex.f_station.location

import org.litepal.crud.LitePalSupport
import unnamed.UserPreferences

/*
* 常用城市记录
*/
data class FrequentlyCityBean(
    var userId: String = UserPreferences.getUserId(),
    var cityName: String = "",
    var cityCode: String = "",
    var duration: Long = System.currentTimeMillis()
) : LitePalSupport()
