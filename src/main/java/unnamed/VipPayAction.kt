/*
 * Sealed IAction subtypes carrying VIP payment results: a price list, an order with a type string,
 * and a success flag.
 */
package unnamed

import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.f_station.bean.VipPayPriceBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 币种、vip级别
 */
sealed class VipPayAction : IAction {

    /**
     * The mutable list is held by reference, so later changes to it show through this action.
     */
    data class VipPayPriceTypeAction(val list: MutableList<VipPayPriceBean>) : VipPayAction()

    data class VipPayOrderAction(val bean: VipPayOrderBean, val type: String) : VipPayAction()

    data class VipPayOrderStatusAction(val success: Boolean) : VipPayAction()
}
