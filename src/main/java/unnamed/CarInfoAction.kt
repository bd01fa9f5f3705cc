/*
 * Sealed, so a when over CarInfoAction needs only the Info case, whose bean may be null.
 */
package unnamed

import com.syvedex.f_station.bean.VehicleInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 车辆信息：详情加载完成，bean 可能为 null
 */
sealed class CarInfoAction : IAction {
    data class Info(val bean: VehicleInfoBean?) : CarInfoAction()
}
