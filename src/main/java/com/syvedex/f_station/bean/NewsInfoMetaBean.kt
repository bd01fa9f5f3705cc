/*
 * Stores one key/value meta entry of a news item, shared through tails.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsInfoMetaBean(
    var id: String = "",
    var meta_key: String = "",
    var meta_value: String = ""
) : Serializable, Parcelable
