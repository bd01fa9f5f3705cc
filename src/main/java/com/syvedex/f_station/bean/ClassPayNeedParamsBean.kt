/*
 * Carries a training id, play status, title and nullable duration, which can be passed as
 * Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassPayNeedParamsBean(
    var trainId:String = "",
    var playStatus:String = "",
    var title:String = "",
    var duration:String? = "" ):
    Serializable, Parcelable
