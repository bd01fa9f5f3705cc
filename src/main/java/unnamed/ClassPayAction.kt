/*
 * Closed set of IAction messages for class payment: a created order with its type, a price result,
 * and the order status as success or failure.
 */
package unnamed

import com.syvedex.f_station.bean.ClassPayPriceBean
import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class ClassPayAction : IAction {
    data class ClassPayOrderAction(val bean: VipPayOrderBean, val type: String) : ClassPayAction()
    data class ClassPayPriceAction(val bean: ClassPayPriceBean) : ClassPayAction()
    data class ClassPayOrderStatusAction(val success: Boolean) : ClassPayAction()
}
