/*
 * Holds handled and unhandled task counts as strings, each defaulting to "0".
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeeperTaskCountBean(
    var handleCount: String = "0",
    var unHandleCount: String = "0"
) : Serializable, Parcelable
