/*
 * Holds one equipment record as empty-defaulting string fields, plus an optional list of
 * EquipRecordByBean entries.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EquipRecordBean(
    var id: String ="",
    var code: String = "",
    var count: String="",
    var equipType: String = "",
    var equipTypeName: String = "",
    var equipUnit: String ="",
    var equipUnitName: String = "",
    var headerName: String = "",
    var microName: String = "",
    var microId: String ="",
    var model: String = "",
    var price: String = "",
    var name :String = "",
    var equipRecordList: MutableList<EquipRecordByBean>? = null
):Serializable, Parcelable
