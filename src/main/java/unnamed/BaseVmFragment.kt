/*
 * Fragment base whose view-model actions reach onAction, which is empty by default, and whose
 * token errors and log-outs both end the session through callLoginOut.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.common.fragment.BaseVBFragment
import com.syvedex.fs_lib.extend.changeUI
import com.syvedex.fs_lib.extend.createViewModel
import com.syvedex.fs_lib.extend.showToast

/** Fragment基础类：VM 的动作交给 onAction，登录失效时与 FSVBActivity 一样退出登录 */
abstract class BaseVmFragment<VB : ViewBinding, VM : FSViewModel<*, *>> : BaseVBFragment<VB, VM>() {

    final override fun createVM() {
        // The generic argument is used first; getViewModelClass() is the fallback.
        vm = createViewModel<VM>(1) ?: ViewModelProvider(this)[getViewModelClass()]
    }

    override fun bindObserver() {
        // Observed with viewLifecycleOwner, so observation follows the fragment's view rather than
        // the fragment. A value that is not an IAction reaches onAction as null.
        vm?.actions?.changeUI(viewLifecycleOwner) {
            onAction(it as? IAction)
        }
    }

    open fun onAction(action: IAction?) {
    }

    /** 需要实例化的VM类 */
    abstract fun getViewModelClass(): Class<VM>

    override fun tokenError(msg: String?) {
        super.tokenError(msg)
        callLoginOut()
    }

    override fun loginOut(msg: String?) {
        super.loginOut(msg)
        callLoginOut()
    }

    /**
     * The stored user is cleared before shouldJumpToLogin is asked, so the session ends even when
     * the login page is not opened.
     */
    private fun callLoginOut() {
        showToast(R.string.loginTimeOut)
        UserPreferences.logout(requireContext())
        if (shouldJumpToLogin()) {
            LoginManager.getInstance().login(requireContext())
        }
    }
}
