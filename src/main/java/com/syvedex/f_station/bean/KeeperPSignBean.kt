package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 签约
 */
@Parcelize
data class KeeperPSignBean(
    var agreementId: String = "",  /* 协议id */
    var pictureUrl: Array<String>? = null,  /* 图片地址 */
) : Serializable, Parcelable
