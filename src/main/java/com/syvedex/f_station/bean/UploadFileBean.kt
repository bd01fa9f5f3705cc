/*
 * Holds a fileId and url string pair, defaulting to empty, both Parcelable and Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadFileBean(
    var fileId:String="",
    var url:String=""
):Serializable,Parcelable
