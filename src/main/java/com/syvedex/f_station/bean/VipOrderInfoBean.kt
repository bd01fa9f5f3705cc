/*
 * Holds one VIP order's details as strings, made parcelable and serializable, and derives a
 * day-count label from the validity start and end. The label pads date-only bounds to the start
 * and end of the day, parses them, and divides their gap into whole days.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.syvedex.fs_lib.extend.isNull
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

/**
 * vip订单bean
 */

@Parcelize
data class VipOrderInfoBean(
    var id: String = "",
    var amount: String = "",//金额
    var createTime: String = "",
    var duration: String = "",//充值时长
    var orderNo: String = "",//订单号
    var orderStatus: String = "",// 订单状态
    var packageName: String = "",
    var payAmount: String = "",//支付金额
    var payOrderNo: String = "",//支付流水号
    var payTime: String = "",//支付时间
    var payWay: String = "",//支付方式
    var memberStatus: String = "",// 会员状态
    var takeTime: String = "",// 产品有效开始时间
    var loseTime: String = "",// 产品有效结束时间
    var  topicName:String = "", //订单分类
    var subTopicName:String = "",//订单子分类
    var  orderType:String = "",//订单类型
    var  subOrderType:String = "",//订单子分类类型
) : Serializable , Parcelable {


    /**
     * 使用时间长度（天）
     */
    val dayForDay: String
        get() = if (takeTime.isNull() || loseTime.isNull()) {
            ""
        } else {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val startTime = addTime(takeTime ,"00:00:00")?.let { format.parse(it)?.time } ?: 0L
            // If the value is null or unparsable, the end time falls back to 0L.
            val endTime = addTime(loseTime ,"23:59:59")?.let { format.parse(it)?.time } ?: 0L
            // Integer division truncates. A start and end on the same date span 86399000 ms, which
            // gives 0. Consecutive dates span 172799000 ms, which gives 1.
            val days = abs(endTime - startTime) / ( 86400000) // 24*60*60*1000

            // A span of under one full day, including 0, is shown as one day.
            if (days > 0) {
                "${days}天"
            } else {
                "1天"
            }
        }

    private fun  addTime(time:String?, suffix:String): String? {
        var result = time
        // Only a value with no space gets the suffix, so a value that already has a time part is
        // kept unchanged.
        if (time!=null && time.indexOf(" ") == -1){
            result += " $suffix"
        }
        return result
    }
}
