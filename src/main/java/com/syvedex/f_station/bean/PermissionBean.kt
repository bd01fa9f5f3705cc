/*
 * Holds one permission entry: title and content text, show and request flags, an integer code and
 * the permission string.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Defaults let it be built with no arguments.
 */
@Parcelize
data class PermissionBean(
    var title: String = "",
    var content: String = "",
    var isShow: Boolean = false,
    var isRequest: Boolean = false, // 发起请求
    var code: Int = 0,
    var permission: String = ""
) : Serializable, Parcelable
