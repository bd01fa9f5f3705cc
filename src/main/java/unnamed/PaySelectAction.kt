package unnamed

import com.syvedex.f_station.bean.VipPayOrderBean
import com.syvedex.fs_lib.common.delegate.IAction

/** Keeper order payment: the order to pay with its pay type, then whether the order is paid. */
sealed class PaySelectAction : IAction {
    data class PayData(val order: VipPayOrderBean, val payType: String) : PaySelectAction()

    data class OrderStatus(val isSuccess: Boolean) : PaySelectAction()
}
