/*
 * Holds one record as sixteen mutable strings, each defaulting to empty, so it can be built from
 * any subset of values and passed by Parcel or Java serialization.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize generates the Parcel code from the constructor properties, so any field added there is
 * carried too.
 */
@Parcelize
data class KeeperHouseEqInfoBean(
    var activatedAt: String = "",
    var addr: String = "",
    var aptSuite: String = "",
    var communityId: String = "",
    var communityName: String = "",
    var contact: String = "",
    var houseId: String = "",
    var houseName: String = "",
    var id: String = "",
    var imei: String = "",
    var name: String = "",
    var productId: String = "",
    var productKey: String = "",
    var productName: String = "",
    var shield: String = "",
    var tel: String = "",
): Serializable, Parcelable
