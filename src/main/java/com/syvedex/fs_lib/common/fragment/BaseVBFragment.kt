/*
 * View-binding variant of the base fragment. It replaces the layout-id path by inflating a binding
 * through ViewBindingHelp.inflateWithGeneric, stores it in vb and as rootView, and drops vb when
 * the view is destroyed.
 */
package com.syvedex.fs_lib.common.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.syvedex.fs_lib.common.vm.BaseViewModel
import com.syvedex.fs_lib.common.vm.ViewBindingHelp
import com.syvedex.fs_lib.extend.createViewModel

abstract class BaseVBFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VM>() {
    var vb: VB? = null

    override fun createVM() {
        vm = this.createViewModel(1)
    }

    /**
     * Never read, because create is overridden; the base create would reject this 0.
     */
    final override val contentView: Int
        get() = 0

    override fun create(inflater: LayoutInflater, group: ViewGroup?): View? {
        // Inflates on every call, unlike the base create, which reuses rootView.
        vb = ViewBindingHelp.inflateWithGeneric(this, inflater, group, false)
        rootView = vb!!.root
        return vb!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        vb = null
    }
}
