/*
 * Turns BaseAction values into dialog changes or IActionDelegate callbacks, with registerDefault
 * as the entry point. The two dialog actions go through showViewDialog and dissmissDialog, which
 * manage the single inherited dialog field. Every other action is forwarded to actionDelegate and
 * dropped when that is null. Dialogs are LoadDialog instances built on getContext, so none appears
 * when no context is found.
 */
package com.syvedex.fs_lib.common.delegate

import android.app.Dialog

import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.other.LoadDialog

/**
 *  Desc： 基类委托实现
 */
class BaseDelegateImpl : BaseDelegate() {

    /**
     * REFRESH_ERROR and LOAD_MORE_ERROR forward the message, while the two no-data states pass
     * nothing. A pageState outside 0 to 3 matches no branch and does nothing.
     */
    private fun callPageStateAction(action: BaseAction.PageStateAction) {
        when (action.pageState) {
            BaseAction.PageStateAction.STATE_REFRESH_ERROR -> actionDelegate?.reqFailed(action.message)
            BaseAction.PageStateAction.STATE_LOAD_MORE_ERROR -> actionDelegate?.reqLoadMoreFailed(action.message)
            BaseAction.PageStateAction.STATE_NO_ANY_DATA -> actionDelegate?.noAnyData()
            BaseAction.PageStateAction.STATE_NO_LOAD_MORE_DATE -> actionDelegate?.noLoadMoreData()
        }
    }


    override fun showViewDialog(message: String?, isCancelable: Boolean) {
        // A dialog that is still showing is dismissed first, so only one is tracked. If creation
        // fails, the field ends up null and nothing shows.
        if (dialogIsShow()) {
            dialog?.dismiss()
            dialog = null
        }
        dialog = createDialog(message, isCancelable)
        dialog?.show()
    }

    override fun createDialog(message: String?, isCancelable: Boolean): Dialog? {
        if (getContext() == null) {
            L.e("createDialog failed, context is null...")
            return null
        }
        val dialog: Dialog = LoadDialog(getContext()!!, message)
        dialog.setCancelable(isCancelable)
        // Touches outside the dialog never cancel it, even when isCancelable lets the back key do
        // so.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun dialogIsShow(): Boolean {
        return dialog?.isShowing == true
    }

    override fun dissmissDialog() {
        if (dialogIsShow()) {
            dialog?.dismiss()
        }
        // The field is cleared even when the dialog is not showing, so dialogIsShow then reports
        // false.
        dialog = null
    }

    override fun registerDefault(action: BaseAction?) {
        when (action) {
            is BaseAction.ShowDialogAction -> {
                // The bean's title becomes the dialog message.
                showViewDialog(action.drb.title, action.drb.isCancelable)
            }
            is BaseAction.DismissDialogAction -> {
                dissmissDialog()
            }
            is BaseAction.ViewStateAction -> {
                if (action.canClick) {
                    actionDelegate?.viewCanClickState()
                } else {
                    actionDelegate?.viewCanNotClickState()
                }
            }
            is BaseAction.ExitAction -> {
                actionDelegate?.exit()
            }
            is BaseAction.LoginOutAction -> {
                actionDelegate?.loginOut(action.message)

            }
            is BaseAction.TokenErrorAction -> {
                actionDelegate?.tokenError(action.message)
            }
            is BaseAction.StopAllAction -> {
                actionDelegate?.stopAll()
            }
            is BaseAction.PageStateAction -> {
                callPageStateAction(action)
            }
            is BaseAction.SthSuccessAction -> {
                actionDelegate?.sthSuccess(action.success)
            }
            else -> {
                // Reached for a null action or for any BaseAction subclass that has no branch
                // above.
                L.e("未知 Action，不作任何处理动作...")
            }
        }
    }

}
