/*
 * Carries one user's id, tel, full name and type as strings.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Every field defaults to empty, so a no-argument instance can be built.
 */
@Parcelize
data class UserItemBean(
    var id: String = "",
    var tel: String = "",
    var fullName: String = "",
    var type: String = ""
) : Serializable, Parcelable
