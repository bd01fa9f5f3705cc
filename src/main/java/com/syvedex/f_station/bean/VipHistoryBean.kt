/*
 * Holds one membership purchase record as strings; its status field defaults to the UNIT code
 * declared in the companion.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipHistoryBean(
    var id: String = "",
    var packageName: String = "",//套餐名称
    var payAmount: String = "",//付款金额
    var payTime: String = "",//付款时间
    var duration: String = "",//使用时长
    var orderType: String = "",//订单类型
    var memberStatus: String = UNIT,//套餐状态 UNIT / OK / BED
):Serializable , Parcelable{
    /**
     * These are the string codes that memberStatus holds; as companion constants they are not
     * parcelled with an instance.
     */
    companion object {
        const val UNIT = "10"
        const val OK= "11"
        const val BED = "12"
    }
}
