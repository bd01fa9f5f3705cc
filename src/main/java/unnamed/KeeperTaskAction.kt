package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.KeeperHEQCountBean
import com.syvedex.f_station.bean.KeeperTaskCountBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 管家工作台首页(任务/住宅/设备)的 Action
 */
sealed class KeeperTaskAction : IAction {
    /** 任务、住宅、设备三个子页面 */
    data class TaskListAction(val value: List<Fragment>) : KeeperTaskAction()

    data class TaskCountAction(val value: KeeperTaskCountBean?) : KeeperTaskAction()

    data class HouseCountAction(val value: KeeperHEQCountBean?) : KeeperTaskAction()

    data class EqCountAction(val value: KeeperHEQCountBean?) : KeeperTaskAction()
}
