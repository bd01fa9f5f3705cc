/*
 * Sealed IAction messages for five separate apply outcomes, so a when over ApplyActionBase can be
 * exhaustive.
 */
package unnamed

import com.syvedex.fs_lib.common.delegate.IAction

sealed class ApplyActionBase : IAction {

    /**
     * success is a var, so a receiver can change it after the action is built.
     */
    data class ApplySuccessAction1(var success: Boolean) : ApplyActionBase()

    data class ApplySuccessAction2(var success: Boolean) : ApplyActionBase()

    data class ApplySuccessAction3(var success: Boolean) : ApplyActionBase()

    data class ApplySuccessAction4(var success: Boolean) : ApplyActionBase()

    data class ApplySuccessAction5(var success: Boolean) : ApplyActionBase()
}
