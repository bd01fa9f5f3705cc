/*
 * Describes one banner whose image comes from a network path, a resource id, a File or a Uri, with
 * type choosing which field applies; Gson fills path from the fileUrl, path or filePath key.
 */
package com.syvedex.f_station.bean

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FSBannerBean(
    var id: String = "",
    @SerializedName(value = "fileUrl",alternate = ["path","filePath"])
    var path: String= "",
    var res: Int = 0,
    var `file`: File? = null,
    var uri: Uri? = null,
    var code: String= "",
    var type: Int = 0,  //0:网络 1：本地资源 2：文件 3：uri
    var reamake: String= "",
    var sort: String= "",
    var redirectType: String= "",
    var redirectUrl: String= "",
    var appType: String= "",
    var remark: String= "",
) : Serializable, Parcelable {
    companion object {

        /**
         * Values for type, matching the note beside that field.
         */
        const val TYPE_NET = 0
        const val TYPE_RES = 1
        const val TYPE_FILE = 2
        const val TYPE_URI = 3

        /**
         * Meant to be compared with appType, which holds a string, so the constant is the string
         * "1" and not an integer.
         */
        const val APP_TYPE_PXJY = "1" //培训教育
    }
}
