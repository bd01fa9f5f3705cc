/*
 * Dialog base whose content is a ViewBinding inflated from the subclass's generic type instead of
 * a layout id. create keeps the binding in vb, and destroyAll clears it before the base teardown.
 */
package com.syvedex.fs_lib.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.syvedex.fs_lib.common.vm.ViewBindingHelp

/**
 * 内容为ViewBinding的Dialog的基类
 *
 * @param VB ViewBinding的类型
 */
abstract class BaseVBDialog<VB : ViewBinding> : BaseDialog<BaseVBDialog<VB>>() {

    /**
     * ViewBinding
     */
    var vb: VB? = null

    /**
     * Final so subclasses cannot supply a layout id; the view comes from create instead.
     */
    final override fun getContentView(): Int = 0

    override fun create(inflater: LayoutInflater, container: ViewGroup?): View? {
        val vb = ViewBindingHelp.inflateWithGeneric(this, inflater, container, false) as VB?
        this.vb = vb
        // Throws if the generic inflation yields null.
        return vb!!.root
    }

    override fun destroyAll() {
        vb = null
        super.destroyAll()
    }
}
