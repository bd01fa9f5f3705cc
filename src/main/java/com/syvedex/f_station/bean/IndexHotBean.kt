package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Description: <热门内容标题数据类><br>
 */
@Parcelize
data class IndexHotBean(
    var contentId: String = "",
    var contentTitle: String = "",
    var hot: String = ""
) : Serializable, Parcelable
