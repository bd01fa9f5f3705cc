/*
 * Gives each page a fixed startup order in onCreate. It registers with appManager, binds the
 * action delegate and sets the content view. It then attaches the title bar and creates the
 * ViewModel, routes that model's view actions to the delegate, and finally calls initView and
 * bindObserver. Subclasses supply the content and may override getBarState, createVM and the
 * IActionDelegate callbacks, whose defaults show a toast, log or do nothing. The bar fields stay
 * null when getBarState is false or the layout has no MyToolBar.
 */
package com.syvedex.fs_lib.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.common.appManager
import com.syvedex.fs_lib.common.delegate.BaseDelegate
import com.syvedex.fs_lib.common.delegate.BaseDelegateImpl
import com.syvedex.fs_lib.common.delegate.IActionDelegate
import com.syvedex.fs_lib.common.vm.BaseViewModel
import com.syvedex.fs_lib.extend.changeUI
import com.syvedex.fs_lib.extend.createViewModel
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.other.MyToolBar
import java.lang.ref.WeakReference

/**
 * Activity基础类：标题栏、ViewModel、视图动作委托
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), IActionDelegate {
    /**
     * Assigned in onCreate, so showViewDialog or dissmissDialog called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: BaseDelegate
    /**
     * This one WeakReference is passed to both addActivity and removeActivity.
     */
    private val selfReference = WeakReference<Activity>(this)
    private var myToolBar: MyToolBar? = null

    var vm: VM? = null

    /** 标题栏中的Toolbar，getBarState()为false时为空 */
    var bar: Toolbar? = null

    /** 标题栏布局 */
    var barLayout: LinearLayout? = null

    /** 标题栏标题 */
    val titleTxt: TextView?
        get() = myToolBar?.getBarTitleText()

    /** 是否显示标题栏 */
    open fun getBarState(): Boolean = true

    /** 页面内容 */
    abstract fun createContentView(): View

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun bindObserver()

    open fun createVM() {
        // Subclasses override this to build their own ViewModel or to leave vm null.
        vm = createViewModel(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appManager.addActivity(selfReference)
        delegate = BaseDelegateImpl()
        delegate.bindActivity(this, this)
        // The content must be set before the bar lookup below, because findViewById searches only
        // the content already set.
        setContentView(createContentView())
        // The bar is the MyToolBar that the page's layout includes (id myToolBar), as in BaseFragment.
        if (getBarState()) {
            findViewById<MyToolBar>(R.id.myToolBar)?.let { initBar(it) }
        }
        // Creating the ViewModel before initView and bindObserver lets both of them use vm.
        createVM()
        // Runs only when vm is non-null, passing each view action to the delegate's default
        // handling.
        vm?.viewActions?.changeUI(this) {
            delegate.registerDefault(it)
        }
        initView(savedInstanceState)
        bindObserver()
    }

    private fun initBar(toolBar: MyToolBar) {
        myToolBar = toolBar
        bar = toolBar.getBar()
        barLayout = toolBar.getBarLayout()
        // As the support action bar, onCreateOptionsMenu fills the bar's menu.
        setSupportActionBar(bar)
        // The bar shows its own title view, so the action bar's built-in title is turned off.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolBar.initBar()
        toolBar.setNavigationIcon(R.drawable.svg_back_black)
        toolBar.back = { back() }
        toolBar.onMenuItemClick = { onMenuItemClick(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // If the subclass's onMenuItemClick returns true, the item is consumed. Otherwise the
        // default handling runs.
        return onMenuItemClick(item) || super.onOptionsItemSelected(item)
    }

    open fun onMenuItemClick(item: MenuItem?): Boolean = false

    /***设置标题*/
    fun setBarTitle(title: Any) {
        myToolBar?.setBarTitle(title)
    }

    /***设置标题栏颜色*/
    fun setBarColor(color: Any) {
        myToolBar?.setBarColor(color)
    }

    /***设置返回图标*/
    fun setNavigationIcon(icon: Int) {
        myToolBar?.setNavigationIcon(icon)
    }

    /***状态栏文字颜色，dark为true时深色文字*/
    fun setStatusBarTxtColor(dark: Boolean) {
        // isAppearanceLightStatusBars set to true gives dark status bar icons and text, meant for
        // light backgrounds.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = dark
    }

    open fun back() {
        finish()
    }

    open fun showViewDialog(msg: String?, canCancel: Boolean) {
        delegate.showViewDialog(msg, canCancel)
    }

    open fun dissmissDialog() {
        delegate.dissmissDialog()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Lets the ViewModel react to an intent delivered to an instance that is already running.
        vm?.onNewIntent(intent)
    }

    override fun noAnyData() {
        showToast(R.string.noAnyData)
    }

    override fun noLoadMoreData() {
        showToast(R.string.noMore)
    }

    /**
     * Empty, so a subclass overrides only the callbacks it needs.
     */
    override fun sthSuccess(obj: Any?) {
    }

    override fun stopAll() {
    }

    override fun exit() {
        finish()
    }

    override fun loginOut(msg: String?) {
        // loginOut and tokenError only log here, so any navigation on these events must come from
        // a subclass override.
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

    override fun onDestroy() {
        // Any dialog is dismissed before the delegate is released. The activity then leaves
        // appManager before super.onDestroy runs.
        delegate.dissmissDialog()
        delegate.onDestory()
        appManager.removeActivity(selfReference)
        super.onDestroy()
    }
}
