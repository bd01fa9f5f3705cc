package com.syvedex.fs_lib.content

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * describe : 省市县关系数据
 */
@Parcelize
data class CityBean(
    //省
    var name: String = "",
    //市
    var area: MutableList<String>? = null
) : Serializable, Parcelable
