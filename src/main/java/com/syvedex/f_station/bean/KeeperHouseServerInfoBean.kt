/*
 * Mutable string record of loseTime, serveDuration, serveName and takeTime.
 */
package com.syvedex.f_station.bean

import kotlinx.parcelize.Parcelize
import java.io.Serializable
import android.os.Parcelable

/**
 * Empty-string defaults let it be built with no arguments.
 */
@Parcelize
data class KeeperHouseServerInfoBean(
    var loseTime:String="",
    var serveDuration:String="",
    var serveName:String="",
    var takeTime:String="",
):Serializable, Parcelable
