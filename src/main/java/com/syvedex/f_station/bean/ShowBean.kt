package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize writes only primary-constructor properties to a Parcel, so a new field must go in the
 * constructor to be kept.
 */
@Parcelize
data class ShowBean(
    var id: String = "",//id
    var picRes: Int = 0,//图片
    var picPath: String = "",//图片
    var picType: Int = TYPE_RES,//图片类型
    var realWidth: Int = 0,//真实宽度
    var realHeight: Int = 0,//真实高度
    var pmValue: Float = 0f,//计算值
    var canClick: Boolean = false,//是否可以点击
    var clickValue: String? = null,//点击后的备注值
    var topPadding: Int = -1,//默认开始/上边距为 -1
    var bottomPadding: Int = -1,//默认结尾/下边距为 -1
    var tag: String = ""//标记
) : Serializable, Parcelable {
    companion object {

        /**
         * TYPE_RES is the default picType.
         */
        const val TYPE_RES = 0//资源文件类型
        const val TYPE_NET = 1//网络文件类型

    }
}
