/*
 * Holds one content record as twelve string fields, each defaulting to empty rather than null.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsDetailInfoBean(
    var id: String = "",
    var title: String = "",
    var text: String = "",
    var summary: String = "",
    var metaKeywords: String = "",
    var metaDescription: String = "",
    var remarks: String = "",
    var area: String = "",
    var created: String = "",
    var modified: String = "",

    var type: String = "",
    var author:String = ""
) : Serializable, Parcelable
