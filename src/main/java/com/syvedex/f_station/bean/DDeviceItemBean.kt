/*
 * Holds one device record as strings that all default to empty, so it can be built with no
 * arguments and passed between Android components as either a Parcelable or a Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class DDeviceItemBean(
    var id: String = "",
    var userId: String = "",
    var userName: String = "",
    var address: String = "",
    var date: String = "",
    var title: String = "",
    var mainType: String = "", // 主类型
    var mainTypeName: String = "",
    var name: String = "",
    var type: String = "",
    var trainingTypeName: String = "",
    var location: String = "",
    var trainingTime: String = "",//上次培训时间
) : Serializable, Parcelable {

    /**
     * Returns 0 because no field is a file descriptor, so the parcel has no special contents to
     * flag.
     */
    override fun describeContents(): Int {
        return 0
    }
}
