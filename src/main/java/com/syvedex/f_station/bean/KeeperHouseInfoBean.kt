package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 站房详情
 *
 */
@Parcelize
data class KeeperHouseInfoBean(
    var id: String = "",
    var addr: String = "",
    var contact: String = "",
    var tel: String = "",
    var communityName: String = "",
    var devCount: String = "",
    var houseName: String = "",
    var microId: String = "",
    var memberList: List<KeeperHousePeopleBean>? = null,
    var appServerInfo: KeeperHouseServerInfoBean? = null
) : Serializable, Parcelable {

}
