/*
 * Pairs a count string, defaulting to "0", with an optional list of top-level tree nodes.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class KeeperHEQCountBean(
    var count: String = "0",
    var houseTree: MutableList<KeeperHEQChildBean>? = null
) : Serializable, Parcelable
