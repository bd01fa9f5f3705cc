/*
 * Task screen actions: downloading a list of strings, or submitting by id.
 */
package unnamed

import com.syvedex.fs_lib.common.delegate.IAction

/**
 *@Description : 任务操作
 */
sealed class TaskAction : IAction {
    data class DownloadAction(val list: List<String>) : TaskAction()
    data class SubmitAction(val id: String) : TaskAction()
}
