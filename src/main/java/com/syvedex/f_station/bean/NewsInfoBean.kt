/*
 * Holds one news item as mutable string fields plus optional nested tails that carry key/value
 * meta entries.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so the nested tails and meta beans must also be
 * Parcelable.
 */
@Parcelize
data class NewsInfoBean(
    var id: String = "",
    var flag: String = "",
    var title: String = "",
    var price: String = "",
    var modified: String = "",
    var text: String = "",
    var thumbnail: String = "",
    var author: String = "",
    var created: String = "",
    var meta_description: String = "",
    var user_id: String = "",
    var style: String = "",
    var username: String = "",
    var status: String = "",
    var tails: NewsInfoTailsBean? = null
) : Serializable, Parcelable
