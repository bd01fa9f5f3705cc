/*
 * Pairs a news tag's code with its name, passable as a Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsTagBean(
        var code : String = "",
        var name : String = "",
):Serializable, Parcelable
