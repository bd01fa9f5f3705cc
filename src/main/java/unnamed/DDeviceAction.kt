/*
 * Sealed IAction whose two cases carry the same item type. Receivers tell a refresh from a
 * load-more by the case alone.
 */
package unnamed

import com.syvedex.f_station.bean.DDeviceItemBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 日常记录列表(DDeviceActivity)：刷新替换列表、加载更多追加列表
 */
sealed class DDeviceAction : IAction {
    data class RefreshList(val data: List<DDeviceItemBean>) : DDeviceAction()

    data class LoadMoreList(val data: List<DDeviceItemBean>) : DDeviceAction()
}
