package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Description: <首页RV item数据类><br>
 */
@Parcelize
data class HomeRVBean(
    var id: String = "",
    var name: String = "",
    var picRes: Int = 0,
    var count: Int = 0,
    var other: String = ""
) : Serializable, Parcelable
