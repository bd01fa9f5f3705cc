package unnamed

import com.syvedex.f_station.bean.KeeperHouseEqInfoBean
import com.syvedex.f_station.bean.KeeperHouseInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 住宅详情与设备详情共用的 Action；bean 可为空
 */
sealed class KeeperInfoAction : IAction {
    data class HouseInfoAction(val bean: KeeperHouseInfoBean?) : KeeperInfoAction()
    data class EqInfoAction(val bean: KeeperHouseEqInfoBean?) : KeeperInfoAction()
}
