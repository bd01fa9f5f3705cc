/*
 * Mutable string record of id, name, pic, tel and type.
 */
package com.syvedex.f_station.bean

import kotlinx.parcelize.Parcelize
import java.io.Serializable
import android.os.Parcelable

/**
 * Parcelize builds the Parcel code from these constructor properties.
 */
@Parcelize
data class KeeperHousePeopleBean(
    var id:String="",
    var name:String="",
    var pic:String="",
    var tel:String="",
    var type:String=""
):Serializable, Parcelable
