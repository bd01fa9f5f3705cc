package unnamed

import com.syvedex.f_station.bean.KeeperHouseEqItemBean
import com.syvedex.f_station.bean.KeeperHouseItemBean
import com.syvedex.f_station.bean.KeeperTaskItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class KeeperAction : IAction {
    /**
     * KTaskSetAction alone accepts a null list; every other action requires a non-null list.
     */
    data class KTaskSetAction(val list: List<KeeperTaskItemBean>?) : KeeperAction()
    data class KTaskAddAction(val list: List<KeeperTaskItemBean>) : KeeperAction()
    data class KHouseSetAction(val list: List<KeeperHouseItemBean>) : KeeperAction()
    data class KHouseAddAction(val list: List<KeeperHouseItemBean>) : KeeperAction()
    data class KEqSetAction(val list: List<KeeperHouseEqItemBean>) : KeeperAction()
    data class KEqAddAction(val list: List<KeeperHouseEqItemBean>) : KeeperAction()
}
