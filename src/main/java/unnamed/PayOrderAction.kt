/*
 * Closed set of IAction results for payment orders. It carries nullable VIP or keeper order info,
 * strings for a download, an order id for cancel or delete, and a success flag for automatic
 * cancel. Because the class is sealed, a when over it can be exhaustive.
 */
package unnamed

import com.syvedex.f_station.bean.KeeperOrderInfoBean
import com.syvedex.f_station.bean.VipOrderInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class PayOrderAction : IAction {
    data class VipOrderInfoAction(val bean: VipOrderInfoBean?) : PayOrderAction()

    data class OrderInfoAction(val bean: KeeperOrderInfoBean?) : PayOrderAction()

    data class DownloadFileAction(val list: List<String>) : PayOrderAction()

    data class CancelAction(val id: String) : PayOrderAction()

    data class DeleteAction(val id: String) : PayOrderAction()

    data class AutoCancelAction(val isSuccess: Boolean) : PayOrderAction()
}
