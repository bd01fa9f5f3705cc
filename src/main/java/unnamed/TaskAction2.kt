/*
 * Sealed actions for the keeper task screen. One carries the task info, and three step actions
 * each carry a time string and a step list, differing only in their type.
 */
package unnamed

import com.syvedex.f_station.bean.KeeperStepBean
import com.syvedex.f_station.bean.KeeperTaskInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class TaskAction2 : IAction {

    data class TaskInfoAction(val info: KeeperTaskInfoBean?) : TaskAction2()

    data class TaskStepDefualtAction(val time: String?, val list: List<KeeperStepBean>?) : TaskAction2()

    data class TaskStepTopAction(val time: String?, val list: List<KeeperStepBean>?) : TaskAction2()

    data class TaskStepBottomAction(val time: String?, val list: List<KeeperStepBean>?) : TaskAction2()
}
