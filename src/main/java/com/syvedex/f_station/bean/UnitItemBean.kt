/*
 * Carries a unit's id, area and name, each defaulting to empty.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnitItemBean(var id:String="",var area:String="",var name:String="") :Serializable,Parcelable
