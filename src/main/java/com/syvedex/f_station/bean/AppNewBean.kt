/*
 * Describes one app release entry, including its remote download URL, passable as Parcelable or
 * Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppNewBean(
    var id: String = "",
    var codeName: String = "",
    var code: String = "",
    var remark: String = "",
    var downloadUrl: String = "" // 远程地址
) : Serializable, Parcelable
