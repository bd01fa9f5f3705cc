package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NeedItemBean(
    /**
     * id : 从机信息ID
     * type : 提交信息类型字典值
     * submitName : 提交的信息名称
     * status : 处理意见
     * submitDesc : 提交的信息描述
     * submitTime : 提交时间
     */
    var id: String = "",
    var type: String = "",
    var submitName: String = "",
    var status: String = "",
    var submitDesc: String = "",
    var submitTime: String = ""
) :
    Serializable, Parcelable {


    // "0" is pending; the handled value depends on type; anything else is rejected
    fun getStatusStr() = when (type) {
        "1" -> {//入场信息
            // Entry info counts "2" as handled, so status "1" falls through to not passed.
            when (status) {
                "0" -> "待处理"
                "2" -> "已处理"
                else -> "未通过"
            }
        }
        else -> {//其他
            // Here "1" is handled, so "2" shows as not passed.
            when (status) {
                "0" -> "待处理"
                "1" -> "已处理"
                else -> "未通过"
            }
        }
    }

    /**
     * True exactly when getStatusStr gives the handled text. Pending and unknown statuses give
     * false.
     */
    fun getSelectedState(): Boolean {
        return when (type) {
            "1" -> {//入场信息
                status == "2"
            }
            else -> {//其他
                status == "1"
            }
        }
    }
}
