/*
 * Holds one equipment record in which every field, counts included, is a mutable string that
 * defaults to empty.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class EquipInfoBean(
    var id : String  = "",
    var brandName : String = "",
    var consumable : String = "",
    var count : String = "",
    var demandCount : String = "",
    var equipUnit : String= "",
    var microId : String= "",
    var microName : String= "",
    var model : String= "",
    var name : String= "",
) : Parcelable,Serializable
