package unnamed

import com.syvedex.f_station.bean.EquipInfoBean
import com.syvedex.f_station.bean.EquipRecordBean
import com.syvedex.f_station.bean.EquipRecordByBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 设备详情 Action
 */
sealed class DeviceAction : IAction {

    /**
     * 设备详情
     *
     * @property bean EquipInfoBean? 详情
     */
    data class DeviceInfoAction(val bean: EquipInfoBean?) : DeviceAction()

    /**
     * 最新异常情况和设备历史记录
     *
     * @property bean EquipRecordBean? 最新
     * @property list List<EquipRecordByBean>? 历史
     */
    data class DeviceHistoryAction(val bean: EquipRecordBean?, val list: List<EquipRecordByBean>?) : DeviceAction()
}
