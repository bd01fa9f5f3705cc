/*
 * Holds one order record: store, micro-station, contact, service plan, contract, payment, bank and
 * timing details, plus an optional nested agreement object. Every property has a default, so the
 * class can also be built with no arguments. It implements both Serializable and Parcelable so
 * that it can be passed between Android components.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code is generated only from the primary-constructor properties below. A property
 * declared in a class body would not be written to the parcel. Only the six `String?` fields and
 * `agreementVO` can hold null.
 */
@Parcelize
data class KeeperOrderInfoBean(
    var id: String = "",                // 订单id
    var orderNo: String = "",           // 订单编号
    var name: String = "",              // 门店名称
    var microId: String = "",           // 微站id
    var microName: String = "",         // 微站名称
    var contactsName: String = "",      // 联系人
    var contactsPhone: String = "",     // 联系电话
    var address: String? = "",          // 门店所在地
    var type: String = "",              // 订单类型
    var serveId: String = "",           // 服务版本
    var serveName: String = "",         // 服务版本名称
    var serveDuration: String = "",     // 服务时长
    var contractName: String = "",      // 合同名称
    var orderStatus: String = "",       // 订单状态
    var pcOrderStatus: String = "",
    var payStatus: String = "",         // 支付状态
    var payAmount: String = "",         // 支付金额
    var payOrderNo: String? = "",       // 支付编号
    var payWay: String? = "",           // 支付方式
    var payTime: String? = "",          // 付款时间
    var takeTime: String = "",          // 启用时间
    var loseTime: String = "",          // 失效时间
    var bankName: String? = "",         // 开户行
    var bankNumber: String? = "",       // 银行账号
    var signStatus: String = "",        // 合同状态
    var provinceName: String = "",      // 省市区名称
    var cityName: String = "",
    var areaName: String = "",
    var createTime: String = "",
    var systemTime: String = "",
    var cancelTime: String = "",
    var agreementVO: KeeperAgreementVOBean?=null
) : Serializable, Parcelable
