/*
 * Sealed IAction with one case, which holds a mutable list of strings.
 */
package unnamed

import com.syvedex.fs_lib.common.delegate.IAction

sealed class UploadPicActionBase : IAction {

    data class UploadPicAction(val list: MutableList<String>) : UploadPicActionBase()
}
