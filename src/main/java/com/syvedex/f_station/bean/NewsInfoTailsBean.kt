/*
 * Wraps a nullable, mutable list of meta entries attached to a news item.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsInfoTailsBean(
    var metaData: MutableList<NewsInfoMetaBean>? = null
) : Serializable, Parcelable
