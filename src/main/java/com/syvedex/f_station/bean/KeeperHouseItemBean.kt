/*
 * Mutable string record of id, contact, expireDate, name and tel.
 */
package com.syvedex.f_station.bean

import kotlinx.parcelize.Parcelize
import java.io.Serializable
import android.os.Parcelable

/**
 * All fields default to empty strings, so a no-argument constructor also exists.
 */
@Parcelize
data class KeeperHouseItemBean(
    var id:String="",
    var contact:String="",
    var expireDate:String="",
    var name:String="",
    var tel:String="",
):Serializable, Parcelable
