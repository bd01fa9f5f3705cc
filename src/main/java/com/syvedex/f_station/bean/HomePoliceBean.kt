/*
 * Carries one emergency type's code, its name and a count, defaulting to empty strings and zero.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePoliceBean(
    var emergencyType: String = "",
    var emergencyTypeName: String = "",
    var count: Int = 0,
) : Serializable, Parcelable
