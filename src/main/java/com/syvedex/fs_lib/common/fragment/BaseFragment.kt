/*
 * Base fragment that ties a layout, a view model and a delegate to the Android lifecycle and
 * supplies default reactions to request outcomes. onCreateView builds a fresh BaseDelegateImpl and
 * inflates the layout into rootView. onViewCreated then creates the view model. It runs initAll,
 * the default view-action registration and bindObserver either at once or, for lazy fragments, on
 * the first resume or un-hide while resumed. onDestroyView releases the delegate and re-arms lazy
 * setup.
 */
package com.syvedex.fs_lib.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.common.delegate.BaseDelegate
import com.syvedex.fs_lib.common.delegate.BaseDelegateImpl
import com.syvedex.fs_lib.common.delegate.IActionDelegate
import com.syvedex.fs_lib.common.vm.BaseViewModel
import com.syvedex.fs_lib.extend.changeUI
import com.syvedex.fs_lib.extend.createViewModel
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.other.MyToolBar

abstract class BaseFragment<VM : BaseViewModel> : Fragment(), View.OnClickListener, IActionDelegate {
    /**
     * lateinit and assigned in onCreateView, so using the dialog methods or registerDefault before
     * the view is created throws.
     */
    private lateinit var delegate: BaseDelegate

    protected var rootView: View? = null
    var fragmentActivity: FragmentActivity? = null
    private var toolbar: MyToolBar? = null

    /**
     * Set only by setUpLazily and cleared in onDestroyView, so a lazy fragment sets up once per
     * created view.
     */
    private var isLoaded = false
    abstract val isLazy: Boolean  // 是否是懒加载
    var vm: VM? = null

    abstract val contentView: Int

    abstract fun initAll()
    abstract fun bindObserver()

    open fun setContentView(layoutRes: Int, inflater: LayoutInflater, group: ViewGroup?): View? {
        return inflater.inflate(layoutRes, group, false)
    }

    open fun createVM() {
        vm = this.createViewModel(0)
    }

    private fun registerDefault() {
        // Each view action the view model emits is passed to the delegate through changeUI with
        // this fragment as owner; nothing is registered while vm is null.
        vm?.viewActions?.changeUI(this) {
            delegate.registerDefault(it)
        }
    }

    open fun create(inflater: LayoutInflater, group: ViewGroup?): View? {
        val layoutRes: Int = contentView
        // A zero or negative layout id is rejected, so subclasses that inflate without a layout id
        // must override create.
        if (layoutRes <= 0) throw NullPointerException("Fragment contentView is not null")
        // Inflates only on the first call; later calls return the stored rootView.
        if (rootView == null) {
            rootView = setContentView(layoutRes, inflater, group)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs for lazy and eager fragments alike, so vm exists before either setup path calls
        // registerDefault.
        createVM()
        // Non-lazy fragments set up here; lazy ones wait until they are first resumed and not hidden.
        if (!isLazy) {
            initAll()
            registerDefault()
            bindObserver()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check keeps a fragment that is added hidden from loading until
        // onHiddenChanged reports it shown.
        if (isLazy && !isLoaded && !isHidden) setUpLazily()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Handles show() on a fragment already resumed while hidden; the isResumed and view checks
        // block setup before onResume or once the view is gone.
        if (isLazy && !isLoaded && !hidden && isResumed && view != null) setUpLazily()
    }

    private fun setUpLazily() {
        initAll()
        registerDefault()
        bindObserver()
        // Set only after all three steps return, so an exception in initAll leaves the fragment
        // unloaded.
        isLoaded = true
    }

    /**
     * Searches only inside rootView and returns null before create has run.
     */
    fun <V : View?> find(id: Int): V? = rootView?.findViewById(id)

    open fun showViewDialog(msg: String?, canCancel: Boolean) {
        delegate.showViewDialog(msg, canCancel)
    }

    open fun dissmissDialog() {
        delegate.dissmissDialog()
    }

    fun getTitleTxt(): TextView? = toolbar?.getBarTitleText()
    fun getBar(): MyToolBar? = toolbar
    fun getToolBar(): androidx.appcompat.widget.Toolbar? = toolbar?.getBar()

    fun getBarLayout(): LinearLayout? = toolbar?.getBarLayout()

    open fun onMenuItemClick(item: MenuItem?): Boolean = true

    /***初始化bar*/
    fun initDefaultBar(view: View? = rootView, navigationIcon: Int = -1) {
        // Expects a MyToolBar with id myToolBar in the view; a navigationIcon of zero or less
        // (default -1) removes the icon, otherwise it is set and its taps call back().
        toolbar = view?.findViewById(R.id.myToolBar)
        toolbar?.initBar()
        if (navigationIcon <= 0) {
            getToolBar()?.navigationIcon = null
        } else {
            toolbar?.setNavigationIcon(navigationIcon)
            toolbar?.back = {
                back()
            }
        }
    }

    override fun onClick(v: View) {
    }

    open fun back() {
        fragmentActivity?.finish()
    }

    /***设置标题*/
    fun setBarTitle(title: Any) {
        toolbar?.setBarTitle(title)
    }

    /***设置标题栏颜色*/
    fun setBarColor(color: Any) {
        toolbar?.setBarColor(color)
    }

    fun setMenu(menu: Int) {
        // Menu taps are routed to onMenuItemClick, which returns true unless overridden.
        toolbar?.setMenu(menu)
        toolbar?.onMenuItemClick = {
            onMenuItemClick(it)
        }
    }

    override fun noAnyData() {
        showToast(R.string.noAnyData)
    }

    override fun noLoadMoreData() {
        showToast(R.string.noMore)
    }

    override fun sthSuccess(obj: Any?) {
    }

    override fun stopAll() {
    }

    override fun exit() {
        // Finishes the host activity, not just this fragment; does nothing once detached.
        fragmentActivity?.finish()
    }

    override fun loginOut(msg: String?) {
        // By default only logs the message.
        L.i(msg)
    }

    override fun tokenError(msg: String?) {
        L.i(msg)
    }

    override fun reqFailed(msg: String?) {
        showToast(msg)
    }

    override fun reqLoadMoreFailed(msg: String?) {
        showToast(msg)
    }


    override fun viewCanClickState() {
    }

    override fun viewCanNotClickState() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a FragmentActivity host is stored; with any other Context, back and exit do
        // nothing.
        if (context is FragmentActivity) {
            fragmentActivity = context
        }
    }


    override fun onDetach() {
        super.onDetach()
        fragmentActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new delegate for every created view, bound with this fragment passed as both
        // arguments.
        delegate = BaseDelegateImpl()
        delegate.bindFragment(this, this)
        return create(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the delegate and resetting isLoaded lets a view recreated from the back stack
        // run setup again.
        delegate.onDestory()
        isLoaded = false
    }
}
