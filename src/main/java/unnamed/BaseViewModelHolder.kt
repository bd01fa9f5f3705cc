/*
 * Fragment base whose subclasses must also handle visibility changes through onVisibilityChanged,
 * on top of BaseVmFragment.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import com.syvedex.f_station.common.FSViewModel

abstract class BaseViewModelHolder<VB: ViewBinding, VM: FSViewModel<*,*>> : BaseVmFragment<VB, VM>() {

    // 监听当前页面是否显示的函数
    abstract fun onVisibilityChanged (visible: Boolean)
}
