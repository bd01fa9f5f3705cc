package unnamed

import com.syvedex.f_station.bean.DDeviceInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 日常记录详情(装备维护、车辆维保、外勤训练)：详情加载完成，bean 可能为 null
 */
sealed class InfoAction : IAction {
    data class Success(val bean: DDeviceInfoBean?) : InfoAction()
}
