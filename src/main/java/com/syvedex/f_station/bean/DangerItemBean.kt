/*
 * Holds one hazard report as strings that default to empty, except rectifyState, which starts at
 * "0". getStateStr turns that state code into a display label. The object can be passed between
 * components as a Parcelable or a Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class DangerItemBean(
        var id: String = "",
        var name: String = "",// 标题
        var dangersTypeName: String = "",
        var addrTypeName: String = "", // 地址类型
        var dangersTargets: String = "", // 隐患问题
        var dangersAddress: String = "",
        var reportTime: String = "",
        var rectifyState: String="0"
) : Serializable, Parcelable {
    /**
     * These codes are what rectifyState is compared against, and the default "0" equals STATE_NO.
     */
    companion object{
        const val STATE_NO="0"
        const val STATE_YES="1"
        const val STATE_REPORT="2"
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Checks "1" first, then "2". Any other value, including the default "0", falls through to the
     * last label.
     */
    fun getStateStr():String{
        if (rectifyState==STATE_YES){
            return "已整改"
        }else if (rectifyState== STATE_REPORT){
            return "已上报"
        }
        return "未整改"
    }
}
