/*
 * Closed set of actions for training study data: one carries a study-count bean, the other a video
 * history list.
 */
package unnamed

import com.syvedex.f_station.bean.TrainStudyBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class TrainStudyAction : IAction {
    data class StudyCountAction(val bean: TrainStudyBean) : TrainStudyAction()
    data class HistoryAction(val list:List<TrainVideoItemBean>) : TrainStudyAction()

}
