/*
 * Holds one operation entry of an equipment record; every field is a String defaulting to empty,
 * so it builds with no arguments.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable lets it travel inside EquipRecordBean's list.
 */
@Parcelize
data class EquipRecordByBean(
    var count: String ="",
    var createBy: String = "",
    var createUserName: String ="",
    var opTime: String = "",
    var problemDesc: String = "",
    var siteId: String = "",
    var siteName: String = "",
    var storeFlag: String = "",
    var storeType: String ="",
    var storeTypeName: String = ""
):Serializable, Parcelable
