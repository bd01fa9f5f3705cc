/*
 * Pairs an optional content record with an optional video-item list; both default to null.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsDetailBean(
    var jpressContent: NewsDetailInfoBean? = null,
    var trainVideoList: MutableList<TrainVideoItemBean>? = null
) : Serializable, Parcelable
