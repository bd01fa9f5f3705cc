/*
 * Runs the VIP payment screen's network calls through the http/request/success DSL, with each
 * repository call unwrapped by waitFS. Each result reaches the view as a VipPayAction, a toast or
 * the empty state. Loading prices, creating an order and checking its status are independent
 * calls.
 */
package com.syvedex.f_station.pay.vm

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.http.waitFS
import unnamed.VipPayAction
import unnamed.VipPayRepository

class VipPaySelectViewModel : FSViewModel<VipPayRepository, VipPayAction>() {

    /**
     * 检查订单状态
     */
    fun checkOrderStatus(orderNo: String) {
        http {
            request {
                getModel().queryOrder(orderNo).waitFS()
            }
            success {
                // The flag is true only when the result equals "success" exactly; any other value
                // gives false.
                sendAction(VipPayAction.VipPayOrderStatusAction(it == "success"))
            }
        }
    }

    /**
     * 获取支付价格列表信息
     */
    fun getPayPrice() {
        http {
            request {
                getModel().getVipPrices().waitFS()
            }
            success {
                // A null or empty price list shows the empty state instead of sending an action.
                if (it.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    sendAction(VipPayAction.VipPayPriceTypeAction(it.toMutableList()))
                }
            }
        }
    }

    /**
     * 获取会员支付订单
     */
    fun getVipPayOrder(goodsId: String?, payWay: String) {
        // No request runs when this check holds, and the !! below depends on that.
        if (goodsId.isNull()) {
            showToast("请选择会员类型！")
            return
        }
        http {
            request {
                getModel().createOrder(goodsId!!, payWay).waitFS()
            }
            success {
                // An order is accepted if it carries either zfbPayInfo or wxPayInfo, and payWay is
                // passed along with it.
                if (it == null || (it.zfbPayInfo.isNull() && it.wxPayInfo == null)) {
                    showToast("获取订单信息异常，请稍后再试！")
                } else {
                    sendAction(VipPayAction.VipPayOrderAction(it, payWay))
                }
            }
        }
    }

}
