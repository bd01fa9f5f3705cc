/*
 * Holds a repair task's report, handling and completion records together with its order details
 * and member list, and picks the timestamp of the current stage from orderStatus.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import unnamed.valueOrDefault

/**
 * Parcelize builds the parcel code from these constructor properties.
 */
@Parcelize
data class KeeperTaskInfoBean(
    var reportAt: String = "",//报修时间
    var reportList: MutableList<KeeperTaskReportBean>? = null,//报修记录列表
    var handleAt: String = "",//处理进度时间
    var handleList: MutableList<KeeperTaskHandleBean>? = null,//处理进度列表
    var completeAt: String = "",//处理结果时间
    var completeInfo: KeeperTaskHandleBean? = null,//处理结果
    var myOrderVO: KeeperTaskItemBean? = null,//报修单信息
    var memberList: MutableList<KeeperHousePeopleBean>? = null,//成员列表
    var orderStatus: String = "",//状态 0已报修，1处理中，其他为处理完成
    var status: String = "",
) : Serializable, Parcelable {
    //获取状态时间
    fun getStatusTime(): String {
        // Any orderStatus other than "0" or "1", including empty, falls through to completeAt; for
        // example, "2" returns completeAt.
        return if (orderStatus == "0") {
            reportAt.valueOrDefault()
        } else if (orderStatus == "1") {
            handleAt.valueOrDefault()
        } else {
            completeAt.valueOrDefault()
        }
    }
}
