/*
 * Lists the actions a screen delegate handles, and BaseDelegateImpl.registerDefault maps each one
 * to a dialog change or an IActionDelegate callback. Each action carries at most one payload, and
 * the default messages are read from string resources at the moment the action is built.
 */
package com.syvedex.fs_lib.common.delegate

import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.content.DialogRespBean
import com.syvedex.fs_lib.extend.getStringById

/**
 * Sealed, so all direct subclasses sit in this module and package, and a when over them can check
 * them by type.
 */
sealed class BaseAction : IAction {
    // 显示加载框
    data class ShowDialogAction(var drb: DialogRespBean = DialogRespBean()) : BaseAction()

    // 关闭加载框
    data class DismissDialogAction(var unit: Any? = null) : BaseAction()

    // 设置是否可点击
    data class ViewStateAction(var canClick: Boolean = true) : BaseAction()

    // 关闭当前页面
    data class ExitAction(var unit: Any? = null) : BaseAction()

    // 页面出错状态 默认主动调用接口错误
    data class PageStateAction(var pageState: Int = STATE_REFRESH_ERROR, var message: String? = getStringById(R.string.netWorkError1)) : BaseAction() {
        /**
         * These are the pageState values. callPageStateAction maps each one to its own callback
         * and ignores any other number.
         */
        companion object {
            const val STATE_NO_ANY_DATA = 0
            const val STATE_NO_LOAD_MORE_DATE = 1
            const val STATE_REFRESH_ERROR = 2
            const val STATE_LOAD_MORE_ERROR = 3
        }
    }

    // 结束所有
    data class StopAllAction(var unit: Any? = null) : BaseAction()

    // 退出登录
    data class LoginOutAction(var message: String? = getStringById(R.string.loginOut)) : BaseAction()

    // token 失效
    data class TokenErrorAction(var message: String? = getStringById(R.string.loginTimeOut)) : BaseAction()

    // 成功一些事件
    data class SthSuccessAction(var success: Any? = null) : BaseAction()
}
