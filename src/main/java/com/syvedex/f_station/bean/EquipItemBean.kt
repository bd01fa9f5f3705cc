/*
 * Holds a shorter equipment entry whose id, name, count and unit are all strings that default to
 * empty.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class EquipItemBean(
    var id : String  = "",
    var name : String  = "",
    var count : String  = "",
    var unit : String  = "",
) : Parcelable,Serializable
