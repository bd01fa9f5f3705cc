/*
 * Data-binding variant of the base fragment. The inherited create still checks contentView, and
 * the overridden setContentView inflates that layout through DataBindingUtil, keeps the binding in
 * db and makes this fragment its lifecycle owner.
 */
package com.syvedex.fs_lib.common.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syvedex.fs_lib.common.vm.BaseViewModel
import com.syvedex.fs_lib.extend.createViewModel

abstract class BaseDBFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseFragment<VM>() {
    var db: DB? = null

    override fun createVM() {
        vm = this.createViewModel(0)
    }

    /**
     * Final so subclasses cannot bypass the base create, whose call to setContentView is the only
     * place db is filled.
     */
    final override fun create(inflater: LayoutInflater, group: ViewGroup?): View? {
        return super.create(inflater, group)
    }

    final override fun setContentView(layoutRes: Int, inflater: LayoutInflater, group: ViewGroup?): View? {
        db = DataBindingUtil.inflate<DB>(inflater, layoutRes, group, false)?.apply {
            lifecycleOwner = this@BaseDBFragment
        }
        return db?.root
    }
}
