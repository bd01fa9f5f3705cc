/*
 * Holds one unit's record as mutable strings that default to empty, so it can be built without
 * arguments; several code fields pair with a name field, such as cityId with cityName.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, so new fields must go in the
 * constructor.
 */
@Parcelize
data class UnitInfoBean(
    var id:String="",
    var areaId:String="",
    var areaName:String="",
    var buildingName:String="",
    var cityId:String="",
    var cityName:String="",
    var companyType:String="",
    var companyTypeName:String="",
    var createTime:String="",
    var headerName:String="",
    var headerTel:String="",
    var manageDepart:String="",
    var manageLevel:String="",
    var manageLevelName:String="",
    var manageRanks:String="",
    var manageType:String="",
    var manageTypeName:String="",
    var name:String="",
    var property:String="",
    var provinceId:String="",
    var provinceName:String="",
    var shortName:String=""
   ):Serializable,Parcelable
