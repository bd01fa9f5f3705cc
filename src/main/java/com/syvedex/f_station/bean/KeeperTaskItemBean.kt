/*
 * Holds one keeper task row as string fields that can be passed between components through
 * Parcelable or Serializable, and derives display values from them: getIcon maps type to a
 * drawable, and getStatusTitle maps type plus orderStatus to a status label. Every field defaults
 * to an empty string, so an unset type or orderStatus falls into the default branches.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.syvedex.f_station.R
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Description : 管家任务
 */
@Parcelize
data class KeeperTaskItemBean(var id: String = "",
                              var houseId: String = "",
                              var microId: String = "",
                              var microName: String = "",
                              var alarmLocation: String = "",
                              var contact: String = "",
                              var deviceName: String = "",
                              var orderDesc: String = "",
                              var orderStatus: String = "",//订单状态 0：已上报,1：管家已出勤处理
                              var reportAt: String = "",//上报时间
                              var status: String = "",// 订单报警状态
                              var targetName: String = "",
                              var tel: String = "",
                              var type: String = "",//1：消息,2:报警 3:列表已结束标题
) : Serializable, Parcelable {
    /**
     * An empty or unlisted type, such as "" or "4", returns ic_kt_i3.
     */
    fun getIcon(): Int {
        return when (type) {
            "1" -> R.drawable.ic_kt_i1//消息
            "2" -> R.drawable.ic_kt_i2//报警
            "3" -> R.drawable.ic_kt_94//列表结束标题
            else -> R.drawable.ic_kt_i3
        }

    }

    fun getStatusTitle(): String {
        // This default is kept for alarms whose orderStatus is neither "0" nor "1", and for other
        // types only when orderStatus is "2".
        var status = "管家已处理完成"
        if (type == "2") {//报警
            when (orderStatus) {
                "0" -> status = "设备上报火警"
                "1" -> status = "管家已出动救援"
            }
        } else {//消息
            // Any other orderStatus, including an empty one, gives the notified label, so type "1"
            // with orderStatus "0" yields it.
            if (orderStatus != "2") {
                status = "已通知管家处理"
            }
        }
        return status
    }
}
