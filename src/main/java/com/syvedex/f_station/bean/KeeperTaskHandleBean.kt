/*
 * Holds one handling record of a keeper task, and can be passed as a Parcelable or Serializable
 * value.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Text fields default to empty strings and both arrays to null; data-class equals and hashCode
 * compare the arrays by reference, not content.
 */
@Parcelize
data class KeeperTaskHandleBean(
    var id: String = "",
    var note: String = "",
    var username: String = "",
    var alarmStatus: String = "",
    var alarmStatusName: String = "",
    var completeSign: String = "",
    var fileUrlList: Array<String>? = null,
    var handleStatusNameList: Array<String>? = null,
    var handleAt: String = "",
    var handleResult: String = "",
    var handleStatus: String = ""
) : Serializable, Parcelable
