/*
 * Closed set of actions that carry either a list of fragments or a history success flag.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.fs_lib.common.delegate.IAction

sealed class VideoHistoryAction : IAction {
    data class VideoFragmentDatasAction(val list: List<Fragment>) : VideoHistoryAction()
    data class HistorySuccessAction(val isSuccess: Boolean) : VideoHistoryAction()


}
