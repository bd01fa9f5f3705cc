/*
 * Carries one site's descriptive fields and equipment list between Android components, by parcel
 * or by Java serialization.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties; strings default to empty,
 * equipList to null.
 */
@Parcelize
data class SiteInfoBean(
    var id: String = "",
    var name: String = "",
    var unitName: String = "",
    var unit: String = "",
    var microTypeName: String = "",
    var microType: String = "",
    var provinceName: String = "",
    var cityName: String = "",
    var areaName: String = "",
    var area: String = "",
    var address: String = "",
    var tel: String = "",
    var count: String = "",
    var buildDate: String = "",
    var center: String = "",
    var equipList: List<EquipItemBean>? = null,
) : Serializable, Parcelable
