/*
 * Holds a news item with camelCase fields, passable as a Parcelable or Serializable, and builds
 * the full address of its thumbnail image.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsItemBean2(
    var id : String = "",
    var title : String = "",
    var summary : String = "",
    var orderNumber : String = "",
    var metaKeywords : String = "",
    var created : String = "",
    var itemTagArea : String = "",
    var itemTagNormal : String = "",
    var thumbnail : String? = "",

) : Serializable, Parcelable {
    fun getImageUrl() : String?{
        // Null and values starting with http return unchanged; any other value, even the default
        // empty one, is appended to the host address.
        return if (thumbnail == null || thumbnail?.startsWith("http") == true){
            thumbnail
        } else {
            "http://cdn.newsfeed.example$thumbnail"
        }
    }
}
