/*
 * Defines the closed set of IAction messages for keeper screens, where each subclass carries one
 * result: a loaded list, a list position, a list of strings or a success flag. Because the class
 * is sealed, a when expression over KeeperAction can cover every case without an else branch.
 */
package unnamed

import com.syvedex.f_station.bean.KeeperHouseEqItemBean
import com.syvedex.f_station.bean.KeeperHouseItemBean
import com.syvedex.f_station.bean.KeeperOrderBean
import com.syvedex.f_station.bean.KeeperStationBean
import com.syvedex.f_station.bean.KeeperTaskItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class KeeperAction : IAction {

    data class ListAction(val list: MutableList<KeeperOrderBean>) : KeeperAction()

    data class CancelAction(val position: Int) : KeeperAction()

    data class DeleteAction(val position: Int) : KeeperAction()

    data class DownloadFileAction(val list: MutableList<String>) : KeeperAction()

    data class AutoCancelAction(val isSuccess: Boolean) : KeeperAction()

    /**
     * Each Set and Add pair carries the same element type, and only KTaskSetAction's list may be
     * null.
     */
    data class KTaskSetAction(val list: List<KeeperTaskItemBean>?) : KeeperAction()
    data class KTaskAddAction(val list: List<KeeperTaskItemBean>) : KeeperAction()
    data class KHouseSetAction(val list: List<KeeperHouseItemBean>) : KeeperAction()
    data class KHouseAddAction(val list: List<KeeperHouseItemBean>) : KeeperAction()
    data class KEqSetAction(val list: List<KeeperHouseEqItemBean>) : KeeperAction()
    data class KEqAddAction(val list: List<KeeperHouseEqItemBean>) : KeeperAction()

    /** 服务微站列表 */
    data class SetListAction(val list: List<KeeperStationBean>) : KeeperAction()

    /** 住宅信息提交结果, id 为订单 id */
    data class SubmitAction(val isSuccess: Boolean, val id: String?) : KeeperAction()
}
