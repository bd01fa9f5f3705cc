package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoliceInfoBean(
     var id: String = "", // 任务ID
     var alarmType: String = "", // 报警类型
     var alarmTypeName: String = "", // 报警名称
     var addrTypeName: String = "", // 住宅类型
     var communityName: String = "", // 小区名字
     var alarmAddress: String = "", // 报警地址
     var contactPhone: String = "", // 报警人电话
     var alarmDescribe: String = "", // 报警描述
     var alarmTime: String = "", // 发生时间
     var alarmSource: String = "", // 报警来源
     var alarmSourceName: String = "", // 报警来源
     var instructionTime: String = "", // 接收时间
     var microId: String = "", // 救护微型消防站ID
     var emergencyMicro: String = "", // 出救微型消防站名称
     var emergencyType: String = "", // 出救类型
     var emergencyTypeName: String = "", // 出救类型名称
     var microName: String = "", // 微站名称
     var status: Int = 0, // 状态
     var alarmReceivedTime: String = "", // 确认时间
     var emergencyTime: String = "", // 出救时间
     var isArrival: String = "0", // 是否到达
     var arrivalTime: String = "", // 到达时间
     var returnTime: String = "", // 返回时间
     var emergencyNum: String = "", // 人数 出救人数
     var disposalProcess: String = "", // 处理过程
     var waterStatus: String = "", // 水状态
     var dwellingType: String? = "", // 住宅类型
     var urls: Array<String>? = null // 地址数组
) : Serializable, Parcelable
