/*
 * Sealed IAction with a single case, ListLoaded, which carries the loaded vehicle items.
 */
package unnamed

import com.syvedex.f_station.bean.VehicleItemBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 车辆管理列表：车辆列表加载完成
 */
sealed class CarListAction : IAction {
    data class ListLoaded(val items: List<VehicleItemBean>) : CarListAction()
}
