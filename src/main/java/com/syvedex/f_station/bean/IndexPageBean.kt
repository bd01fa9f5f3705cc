package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Description: <首页内容数据类><br>
 */
@Parcelize
data class IndexPageBean(
    var top: List<IndexPageParamBean>? = null,
    var banner: List<IndexPageParamBean>? = null,
    var left: List<IndexPageParamBean>? = null,
    var right: List<IndexPageParamBean>? = null,
    var keyword: String? = null
    ) : Serializable, Parcelable
