/*
 * Holds one keeper or membership order as mutable string fields that default to empty strings,
 * plus an optional agreement object. @Parcelize generates the Parcelable code, so an order can be
 * passed between Android components; it is also Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 管家订单
 */
@Parcelize
data class KeeperOrderBean(
    var recordId: String = "",  /*   记录id  */
    var butlerRecordId: String = "",  /*   管家追回记录Id  */
    var butlerStatus: String = "",  /*   管家追回状态  */
    var createTime: String = "",  /*   下单时间  */
    var systemTime: String = "",  /*   系统当前时间  */
    var memberStatus: String = "",  /*   会员状态  */
    var orderNo: String = "",  /*   订单编号  */
    var packageName: String = "",  /*   套餐名称  */
    var residenceName: String = "",  /*   住宅名称  */
    var payAmount: String = "",  /*   支付金额  */
    var orderType: String = "",  /*   订单类型  */
    var type: String = "",
    var agreementVO: KeeperAgreementVOBean? = null,
) : Serializable, Parcelable {

    /**
     * These codes are strings, so compare them to the string status fields by string equality.
     * Keeper codes run 1 to 5 and VIP codes run 10 to 12, so the two sets never overlap.
     */
    companion object {
        /*管家 */
        const val STATE_KEEPER_P_DQS = "1"
        const val STATE_KEEPER_P_DFK = "2"  //待反馈
        const val STATE_KEEPER_P_YWC = "3"  //已完成
        const val STATE_KEEPER_P_YTK = "4"  //已退款
        const val STATE_KEEPER_P_YQX = "5"  //已取消

        /*vip*/
        const val STATE_VIP_SVIP_DSX = "10"  //待生效
        const val STATE_VIP_SVIP_SXZ = "11"  //生效中
        const val STATE_VIP_SVIP_YGQ = "12"  //已过期

    }
}
