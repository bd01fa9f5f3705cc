/*
 * Sealed IAction messages for keeper-house equipment lists: one sets the initial list and the
 * other appends more items.
 */
package unnamed

import com.syvedex.f_station.bean.KeeperHouseEqItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class KeeperEqAction : IAction {

    /**
     * 初始化设备
     */
    data class EqSetAction(val list: List<KeeperHouseEqItemBean>) : KeeperEqAction()

    /**
     * 添加设备
     */
    data class EqAddAction(val list: List<KeeperHouseEqItemBean>) : KeeperEqAction()

}
