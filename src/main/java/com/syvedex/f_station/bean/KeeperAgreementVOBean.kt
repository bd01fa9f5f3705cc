/*
 * Holds one agreement record with its PDF links, all strings defaulting to empty, so it can be
 * passed between Android components as Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeeperAgreementVOBean(
    //ID
    var id: String = "",
    //名称
    var title: String = "",
    var orderId: String = "",
    var pdfUrl: String = "",
    var signedPdf: String = "",
    //时间
    var createTime: String = "",
    var pdfPicUrls: String = ""
) : Parcelable, Serializable
