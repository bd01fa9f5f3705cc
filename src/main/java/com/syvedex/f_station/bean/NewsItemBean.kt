/*
 * Holds one news item that can be passed between Android components as a Parcelable or
 * Serializable, and builds the full address of its thumbnail image.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsItemBean(
    var id: String = "",
    var thumbnail: String? = null,
    var created: String = "",
    var title: String = "",
    var style: String = "",
    var remarks: String = "",
    var meta_keywords: String = "",
    var area: String = "",
    var order_number: String = "",
): Serializable, Parcelable {

    fun getImageUrl() : String?{
        // A thumbnail starting with http is returned unchanged, any other path gets the host
        // prefixed, and a null thumbnail stays null.
        return if (thumbnail?.startsWith("http") == true){
            thumbnail
        } else {
            thumbnail?.let { "http://cdn.newsfeed.example$it" }
        }
    }
}
