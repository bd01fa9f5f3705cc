/*
 * Base activity that creates its view model, routes each action the view model emits to
 * callAction, and signs the user out on token errors or logout. Subclasses supply the view model
 * class and override callAction to react.
 */
package com.syvedex.f_station.common

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.syvedex.f_station.R
import com.syvedex.fs_lib.common.activity.BaseVBActivity
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.changeUI
import com.syvedex.fs_lib.extend.createViewModel
import com.syvedex.fs_lib.extend.showToast
import java.util.Objects
import unnamed.LoginManager
import unnamed.UserPreferences
import unnamed.shouldJumpToLogin

/** Activity基础类 */
open abstract class FSVBActivity<VB : ViewBinding, VM : FSViewModel<*, *>> :
    BaseVBActivity<VB, VM>() {

    @Suppress("UNCHECKED_CAST")
    final override fun createVM() {
        vm = createViewModel<VM>(1)
        // Falls back to ViewModelProvider when createViewModel yields nothing; getVMClass must
        // then return a non-null class or requireNonNull throws.
        if (vm == null) {
            val vmClass = Objects.requireNonNull<Class<VM>>(
                getVMClass(),
                "FSVBActivity<VB : ViewBinding, VM : FSViewModel<*, *>> -> getVMClass() must be not null!"
            )
            vm = ViewModelProvider(this)[vmClass]
        }
    }

    override fun bindObserver() {
        vm?.run {
            actions.changeUI(this@FSVBActivity) {
                // Emissions that are not IAction reach callAction as null.
                callAction(it as? IAction)
            }
        }
    }

    open fun callAction(action: IAction?) {

    }

    /** 需要实例化的VM类 */
    abstract fun getVMClass(): Class<VM>?


    /** token异常 */
    override fun tokenError(msg: String?) {
        super.tokenError(msg)
        callLoginOut()
    }

    override fun loginOut(msg: String?) {
        super.loginOut(msg)
        callLoginOut()
    }

    /** 退出登录跳转页面 */
    private fun callLoginOut() {
        val context = this@FSVBActivity
        showToast(R.string.loginTimeOut)
        // The toast shows first, then preferences are logged out, and the login screen opens only
        // if shouldJumpToLogin allows it.
        UserPreferences.logout(context)
        if (shouldJumpToLogin()) {
            LoginManager.getInstance().login(context)
        }
    }
}
