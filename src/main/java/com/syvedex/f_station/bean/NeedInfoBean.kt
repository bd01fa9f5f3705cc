package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-arg constructor exists. A non-null applyInfo needs
 * ApplyInfoBean to be Serializable as well.
 */
@Parcelize
data class NeedInfoBean(
    /**
     * id : 从机信息ID
     * type : 提交信息类型字典值
     * submitName : 提交的信息名称
     * status : 处理意见
     * submitDesc : 提交的信息描述
     * submitTime : 提交时间
     * applyInfo : 物检任务详情
     */
    var id: String = "",
    var type: String = "",
    var submitName: String = "",
    var status: String = "",
    var submitDesc: String = "",
    var submitTime: String = "",
    var applyInfo: ApplyInfoBean? = null) : Serializable, Parcelable
