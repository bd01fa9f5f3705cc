/*
 * Holds what a screen delegate shares with its host: a weak link to one BaseActivity or one
 * BaseFragment, the IActionDelegate that receives forwarded actions, and the current Dialog. The
 * host binds first, subclasses then use getContext and actionDelegate, and onDestory drops the
 * links.
 */
package com.syvedex.fs_lib.common.delegate

import android.app.Dialog
import android.content.Context

import com.syvedex.fs_lib.common.activity.BaseActivity
import com.syvedex.fs_lib.common.fragment.BaseFragment
import com.syvedex.fs_lib.common.appManager

import java.lang.ref.WeakReference

abstract class BaseDelegate {
    private var activityWeakReference: WeakReference<BaseActivity<*>>? = null
    private var fragmentyWeakReference: WeakReference<BaseFragment<*>>? = null
    var actionDelegate: IActionDelegate? = null
    var dialog: Dialog? = null

    abstract fun showViewDialog(message: String?, isCancelable: Boolean)

    abstract fun createDialog(message: String?, isCancelable: Boolean): Dialog?

    abstract fun dialogIsShow(): Boolean

    abstract fun dissmissDialog()

    abstract fun registerDefault(action: BaseAction?)

    // 只允许依附一个视图类 BaseActivity or BaseFragment
    private fun check() {
        if (activityWeakReference != null && fragmentyWeakReference != null) {
            throw IllegalArgumentException("You just can bind \"Activity\" or \"Fragment\"!")
        }
    }

    fun bindActivity(activity: BaseActivity<*>, actionDelegate: IActionDelegate) {
        // 首次点进 activity
        if (activityWeakReference == null) {
            // Only the first activity is stored. A later bind keeps it but still replaces
            // actionDelegate, and check throws once both kinds are bound.
            activityWeakReference = WeakReference(activity)
        }
        check()
        this.actionDelegate = actionDelegate
    }

    fun bindFragment(fragment: BaseFragment<*>, actionDelegate: IActionDelegate) {
        if (fragmentyWeakReference == null) {
            fragmentyWeakReference = WeakReference(fragment)
        }
        check()
        this.actionDelegate = actionDelegate
    }

    fun getActivity(): BaseActivity<*>? {
        return activityWeakReference?.get()
    }

    fun getContext(): Context? {
        // A cleared reference still counts as bound, so after onDestory this returns null instead
        // of falling back to the top activity. requireContext throws for a fragment that is not
        // attached.
        return when {
            activityWeakReference != null -> getActivity()
            fragmentyWeakReference != null -> getFragment()?.requireContext()
            else -> appManager.getTopActivity()
        }
    }

    fun getFragment(): BaseFragment<*>? {
        return fragmentyWeakReference?.get()
    }

    fun onDestory() {
        // These are cleared, not set to null, so the bind-once checks keep treating the delegate
        // as bound.
        activityWeakReference?.clear()
        fragmentyWeakReference?.clear()
        actionDelegate = null
    }

}
