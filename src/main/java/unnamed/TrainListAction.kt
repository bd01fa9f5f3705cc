/*
 * Closed set of actions for a train list: replacing the whole list, which may be null, appending
 * items, and reporting whether a delete succeeded.
 */
package unnamed

import com.syvedex.f_station.bean.TrainCollectItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class TrainListAction : IAction {

    data class TrainSetListAction(


        val list: List<TrainCollectItemBean>?,

        ): TrainListAction()

    data class TrainAddListAction(
        val list: List<TrainCollectItemBean>,
    ) : TrainListAction()

    data class TrainDeleteAction(
        val deleteSuccess: Boolean
    ) : TrainListAction()
}
