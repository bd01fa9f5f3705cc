/*
 * Handles a course payment screen: it loads a course price, creates an order and queries an
 * order's payment status. Each call runs inside the http block, where request awaits the model
 * call and success turns the result into a ClassPayAction sent with sendAction.
 */
package com.syvedex.f_station.pay.vm

import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import unnamed.ClassPayAction
import unnamed.VipOrderApi

/**
 * 课程支付选择
 */
class ClassPaySelectVM : FSViewModel<VipOrderApi, ClassPayAction>() {

    /**
     * 获取课程价格
     */
    fun getPriceData(id: String?) {
        // A null id shows a network-error toast and returns before any request, so no price action
        // is sent.
        if (id.isNull()) {
            showToast(R.string.netWorkError1)
            return
        }
        http {
            request {
                getModel().getPayPrice(id!!).waitFS()
            }

            success {
                // A null price result calls showError instead of sending an action.
                if (it == null) {
                    showError()
                } else {
                    sendAction(ClassPayAction.ClassPayPriceAction(it))
                }
            }
        }

    }

    /**
     * Creates an order for the chosen payment way and forwards that payWay alongside the order in
     * the action.
     */
    fun getClassPayOrder(
            goodsId: String,
            orderType: String,
            payWay: String,
            subTopicCfgId: String,
            subTopicType: String
    ) {
            http {
                request {
                    getModel().createVipOrder(goodsId, orderType, payWay, subTopicCfgId, subTopicType).waitFS()
                }
                success {
                    // 支付宝与微信支付信息都没有时视为下单失败
                    if (it == null || (it.zfbPayInfo.isNull() && it.wxPayInfo == null)) {
                        showToast("获取订单信息异常，请稍后再试！")
                    } else {
                        sendAction(ClassPayAction.ClassPayOrderAction(it, payWay))
                    }
                }
            }
    }

    fun checkOrderStatus(orderNo: String) {
        // When orderNo fails the isNull check, only a log entry is written and no status action is
        // sent.
        if (orderNo.isNull()) {
            L.e("ClassPaySelectVM.checkOrderStatus orderNo.isNull ...")
            return
        }
        http {
            request {
                getModel().queryPayOrder(orderNo).waitFS()
            }
            success {
                // Any result other than exactly "success", including null, is sent as false.
                sendAction(ClassPayAction.ClassPayOrderStatusAction(it == "success"))
            }
        }
    }
}
