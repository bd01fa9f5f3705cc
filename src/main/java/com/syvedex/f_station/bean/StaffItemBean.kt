/*
 * Holds one staff record in mutable string fields that all default to empty, so it can be built
 * with no arguments and passed as a Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffItemBean(
    var id: String = "",
    var documentCode: String = "",
    var gender: String = "",
    var genderName: String = "",
    var headUrl: String = "",
    var name: String = "",
    var userId: String = "",
    var mircoName: String = ""
) : Serializable, Parcelable
