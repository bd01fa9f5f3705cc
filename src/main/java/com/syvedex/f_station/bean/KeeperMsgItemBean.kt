/*
 * Message record whose icon property maps messageCategory to a drawable resource, with a fallback
 * for categories it does not list.
 */
package com.syvedex.f_station.bean

import kotlinx.parcelize.Parcelize
import java.io.Serializable
import android.os.Parcelable
import com.syvedex.f_station.R

@Parcelize
data class KeeperMsgItemBean(
    var id:String="",
    var createTime:String="",
    var messageCategory:String="",
    var messageContent:String="",
    var targetId:String="",
    var title:String="",
): Serializable, Parcelable {
    /**
     * Recomputed on every read with no backing field, so Parcel and Serializable carry only
     * messageCategory; for example, "DEVICE_INSTALL" and "TO_DOOR_SERVICE" both give ic_km_i1.
     */
    val icon:Int get() = when(messageCategory){
        "FIRE_PUSH_JPUSH"->{
            //火灾预警
            R.drawable.ic_km_i2
        }
        "DEVICE_INSTALL","TO_DOOR_SERVICE"->{
            //安装
            R.drawable.ic_km_i1
        }
        "ONE_CLICK_RESCUE"->{
            //一键救援
            R.drawable.ic_km_i5
        }
        "FAULT_PUSH_JPUSH"->{
            //故障
            R.drawable.ic_km_i4
        }
        else->{
            // Any unlisted category, including the default value, falls through to this drawable.
            R.drawable.ic_km_i3
        }
    }
}
