/*
 * Closed set of IAction results for history and search screens. It covers a loaded history list,
 * whether clearing succeeded, and two search result lists. SearchListAction's list may be null,
 * but SearchListAddAction's never is.
 */
package unnamed

import com.syvedex.f_station.bean.TrainHistorySearchBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class HistoryAction : IAction {
    data class HistoryListAction(val list: List<TrainHistorySearchBean>?) : HistoryAction()

    data class HistoryClearAction(val isSuccess: Boolean) : HistoryAction()

    data class SearchListAction(val list: List<TrainVideoItemBean>?) : HistoryAction()

    data class SearchListAddAction(val list: List<TrainVideoItemBean>) : HistoryAction()
}
