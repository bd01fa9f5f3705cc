/*
 * Carries one index-page configuration record whose fields are all strings defaulting to empty, so
 * a record with missing data still builds; Parcelize and Serializable let it be passed between
 * Android components.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndexPageParamBean(
    var id: String = "",
    var deleted: String = "",
    var createBy: String = "",
    var createTime: String = "",
    var modifyBy: String = "",
    var modifyTime: String = "",
    var position: String = "",
    var fileUrl: String = "",
    var remark: String = "",
    var orderNumber: String = "",
    var jumpSign: String = "",
    var param: String = "",
    var paramDesc: String = "",
    var status: String = ""
) : Parcelable, Serializable {
    /**
     * The jump codes are strings so they compare directly with the string jumpSign field, while
     * the top-type keys form a separate set of category identifiers.
     */
    companion object {
        const val JUMP_SIGN_OUT = "0"   //外链指定连接
        const val JUMP_SIGN_TRAIN = "1" //培训教育
        const val JUMP_SIGN_NEWS = "2"  //新闻资讯
        const val JUMP_SIGN_EMPTY = "3" //空

        const val TOP_TYPE_PXJY = "training_education"//培训教育
        const val TOP_TYPE_AQGJ = "security_manager"//安全管家
        const val TOP_TYPE_ZWGL = "station_management"//站务管理
        const val TOP_TYPE_JYLM = "rescue_alliance"//救援联盟
    }
}
