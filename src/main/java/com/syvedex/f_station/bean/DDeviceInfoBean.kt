/*
 * A flat record of string fields, each empty by default and mutable, that can cross Android
 * component boundaries as a Parcelable or be written through Java serialization; callers fill only
 * the named arguments they need.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class DDeviceInfoBean(
    var id: String = "",
    var title: String = "",
    var targetId: String = "",
    var targetName: String = "",
    var mainType: String = "",
    var mainTypeName: String = "",
    var address: String = "",
    var remark: String = "",
    var content: String = "",
    var siteId: String = "",
    var siteName: String = "",
    var userId: String = "",
    var userName: String = "",
    var date: String = "",
    var fee: String = "",
    var name: String = "",
    var type: String = "",
    var trainingTypeName: String = "",
    var location: String = "",
    var microId: String = "",
    var microName: String = "",
    var userIds: String = "",
    var userNames: String = "",
    var trainingTime: String = "",
    var trainingSubjects: String = "",
    var trainingSubjectsName: String = "",


    ) : Serializable, Parcelable
