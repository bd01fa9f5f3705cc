/*
 * Builds the view model and the content view of a ViewBinding activity from the class's own
 * generic arguments.
 */
package com.syvedex.fs_lib.common.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.syvedex.fs_lib.common.vm.BaseViewModel
import com.syvedex.fs_lib.common.vm.ViewBindingHelp
import com.syvedex.fs_lib.extend.createViewModel

/**
 * 内容为ViewBinding的Activity基础类，VB、VM 由泛型参数反射创建
 */
abstract class BaseVBActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VM>() {
    lateinit var vb: VB

    override fun createVM() {
        // The argument 1 is passed to createViewModel, and VM is the second type parameter of this
        // class.
        vm = createViewModel(1)
    }

    override fun createContentView(): View {
        // vb is set only here. Reading it before the content view is created throws, because it is
        // lateinit.
        vb = ViewBindingHelp.inflateWithGeneric(this, layoutInflater, null, false)
        return vb.root
    }
}
