/*
 * Holds one staff member's profile as a flat record of string fields, each defaulting to an empty
 * string so an instance can be built with no arguments. It implements both Serializable and
 * Parcelable so it can travel between Android components.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffInfoBean (
    var id: String = "",
    var documentCode: String = "",
    var documentType: String = "",
    var documentTypeName: String = "",
    var freeze: String = "",
    var gender: String = "",
    var genderName: String = "",
    var headUrl: String = "",
    var name: String = "",
    var userId: String = "",
    var microId: String = "",
    var microName: String = "",
    var partyMember: String = "",
    var education: String = "",
    var maritalStatus: String = "",
    var famousEthnicGroup: String = "",
    var nativePlace: String = "",
    var academicDegree: String = "",
    var postType: String = "",
    var rescueType: String = "",
    var addr: String = "",
    var workNo: String = "",
    var entryDate: String = "",//入职日期
    var staffStatus: String = "",//工作状态
    var tel: String = "",
    var type: String = "",
    var  username:String=""
): Serializable, Parcelable
