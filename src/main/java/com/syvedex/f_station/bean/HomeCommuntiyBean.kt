/*
 * Carries four counts as strings, each defaulting to "0", and can travel through a Parcel or Java
 * serialization.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeCommuntiyBean(
    var unitCount: String = "0",
    var facilitiesCount: String = "0",
    var dangersRecCount: String = "0",
    var emergencyResCount: String = "0",
) : Serializable, Parcelable
