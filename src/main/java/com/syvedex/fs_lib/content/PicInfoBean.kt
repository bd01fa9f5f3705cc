/*
 * Describes one image whose source may be a server path, a resource id, a local File or a Uri,
 * with picType tagging the source and flags for download and video covers; the class is open so
 * subclasses can add fields.
 */
package com.syvedex.fs_lib.content

import android.net.Uri
import android.os.Parcelable
import java.io.File
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
open class PicInfoBean(
    var picPath: String = "", //保存在服务端的图片的路径
    var picRes: Int = -1, //保存在资源中的图片的id
    var picFile: File? = null,  //保存在本地的图片的文件对象
    var picUri: Uri? = null,    //保存在本地的图片的uri
    var picType: Int = PIC_TYPE_NET, //图片类型
    var picCanDownload: Boolean = false,    //图片是否可以下载
    var isVideo: Boolean = false    //图片是否是视频的封面
) : Serializable, Parcelable {
    /**
     * Values for picType; the constructor default is PIC_TYPE_NET.
     */
    companion object {
        const val PIC_TYPE_NET = 0
        const val PIC_TYPE_RES = 1
        const val PIC_TYPE_FILE = 2
        const val PIC_TYPE_URI = 3
    }
}
