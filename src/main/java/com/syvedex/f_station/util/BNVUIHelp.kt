package com.syvedex.f_station.util

import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.fs_lib.common.BaseVPAdapter
import com.syvedex.fs_lib.extend.clearLongClickToast
import com.syvedex.fs_lib.extend.getVPFragment
import com.syvedex.fs_lib.extend.onChangeListener
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.basic.MyViewPager
import java.lang.ref.WeakReference
import unnamed.LoginManager
import unnamed.UserPreferences

/**
 * BottomNavigationView + ViewPager 页面管理器
 *
 * 封装底部导航与 ViewPager 的联动逻辑，支持未登录时点击指定菜单项跳转登录、点击事件回调、图标尺寸调整等。
 * 继承 DefaultLifecycleObserver，在 onDestroy 时自动清理弱引用，防止内存泄漏。
 *
 * 使用方式：
 * ```
 * val helper = BNVUIHelp(viewPager, bottomNav, canScroll = false, backToHomeEnabled = true)
 * helper.setupMenus(fragments, menuItems, page = 0)
 * lifecycle.addObserver(helper)
 * ```
 *
 * @param viewPager ViewPager 视图
 * @param bottomNavigationView BottomNavigationView 视图
 * @param canScroll ViewPager 是否允许左右滑动
 * @param iconSize 底部导航图标尺寸（px），0 表示使用默认
 * @param backToHomeEnabled 是否启用未登录时点击指定菜单项跳转登录的逻辑
 * @param homeItemId 未登录时点击需跳转登录的菜单项 ID
 */
class BNVUIHelp(
    viewPager: MyViewPager,
    bottomNavigationView: BottomNavigationView,
    private var canScroll: Boolean = true,
    private var iconSize: Int = 0,
    private var backToHomeEnabled: Boolean = false,
    private var homeItemId: Int = -1
) : DefaultLifecycleObserver {

    // 是否临时屏蔽下一次选择回调，防止滑动页面时导航栏被程序移动再触发 selectItem
    private var suppressNextSelection = false

    // 适配器
    private var pagerAdapter: BaseVPAdapter? = null

    // 当前选中的底部导航项 ID
    var currentItemId = 0

    // 导航项点击回调，(itemId, isRepeatedClick)
    private var onItemSelected: ((Int, Boolean) -> Unit)? = null

    //************辅助**********************************/
    // 使用弱引用存储 ViewPager 和 BottomNavigationView，避免内存泄漏
    private val viewPagerWeakRef: WeakReference<MyViewPager> by lazy { WeakReference(viewPager) }
    fun getViewPagerRef(): WeakReference<MyViewPager> {
        return viewPagerWeakRef
    }

    fun getViewPager() = getViewPagerRef().get()

    // 创建弱引用包装
    private val bottomNavWeakRef: WeakReference<BottomNavigationView> by lazy { WeakReference(bottomNavigationView) }
    fun getBottomNavRef(): WeakReference<BottomNavigationView> {
        return bottomNavWeakRef
    }

    fun getBottomNav() = getBottomNavRef().get()

    /**
     * 获取所在 Activity，通过 ViewPager 的 Context 获取
     */
    fun getActivity2(): FSVBActivity<*, *>? = getViewPager()?.context as? FSVBActivity<*, *>

    /**
     * 获取 Activity 的 FragmentManager
     */
    fun getFragmentManager() = getActivity2()?.supportFragmentManager

    /***************update**********************************/
    /**
     * 初始化并关联多个页面与底部导航栏
     *
     * @param fragments 页面集合，对应底部导航的所有标签页
     * @param page 默认选中项的索引
     */
    private fun setupPages(fragments: List<Fragment>, page: Int) {
        //设置图标和字体颜色
        val colorStateList = getActivity2()!!.resources.getColorStateList(R.color.index_txt_selector, null)
        //设置BottomNavigationView相关逻辑
        getBottomNav()?.apply {
            //清除长按弹出的toast
            this.clearLongClickToast()
            //取消彩图显示
            itemIconTintList = null
            // Icons and labels share one selector, so both follow the checked state.
            itemTextColor = colorStateList
            itemIconTintList = colorStateList
            // Label 总是显示
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
            //设置页脚选择事件
            setOnNavigationItemSelectedListener { item ->
                onItemClick(item.itemId)
            }
        }

        // 创建 Fragment 适配器，用于管理页面
        val fm = getFragmentManager()!!
        pagerAdapter = BaseVPAdapter(fm, fragments)

        // 设置 ViewPager 页面切换监听器
        getViewPager()?.apply {
            // 设置是否可滑动
            isCanScroll = canScroll
            // 设置该 ViewPager 缓存的相邻页面数量为 Fragment 总数
            offscreenPageLimit = fragments.size
            // 设置页面适配器
            adapter = pagerAdapter
            // 页面滑动监听，用于同步底部导航项选中状态
            onChangeListener { position ->
                suppressNextSelection = true
                // Setting selectedItemId raises the navigation listener. The flag makes
                // onItemClick swallow that call, so a swipe does not run selectItem and its
                // callback a second time.
                syncSelectedItem(position)
            }
        }
        // 设置默认选中的页面和底部导航项
        syncSelectedItem(page)
        // syncSelectedItem runs first, so currentItemId already equals page. If the highlight
        // change reaches selectItem, it takes the repeated-click path instead of setting the page
        // again.
        setPage(page)
    }

    /**
     * 根据传入的 Fragment 实例与对应菜单项，构建菜单并初始化页面
     *
     * @param fragments 与菜单项一一对应的 Fragment 列表
     * @param menus 底部导航菜单项列表
     * @param page 默认选中项索引
     */
    fun setupMenus(
        fragments: List<Fragment>,
        menus: List<MenuItemBean>,
        page: Int = 0
    ) {
        // A null FragmentManager means there is no FSVBActivity host or the ViewPager is gone. The
        // screen is closed instead of building a pager with no manager.
        val fm = getFragmentManager()
        if (fm == null) {
            L.e("BNVUIHelp getFm() == null")
            showToast("Is Not Support！ROM Or RAM Error！")
            getActivity2()?.finish()
            return
        }
        // Menu items are added before setupPages because it selects an item by ID, and that ID
        // must already exist in the menu.
        getBottomNav()?.let { bnv ->
            val menu = bnv.menu
            // 初始化底部导航菜单栏数据
            menus.forEach {
                addMenuItem(
                    menu = menu,
                    bean = it
                )
            }
        }
        //图标大小
        if (iconSize != 0) {
            // An iconSize of 0 keeps the BottomNavigationView default.
            getBottomNav()?.itemIconSize = iconSize
        }
        setupPages(fragments, page)
    }

    /**
     * 导航项选中回调，处理鉴权拦截与反复点击逻辑
     *
     * @param id 被选中的菜单项 ID
     * @return 是否允许选中该菜单项
     */
    fun onItemClick(id: Int): Boolean {
        //临时屏蔽下一次选择回调
        if (suppressNextSelection) {
            // The flag is one-shot. It is cleared here, so only the programmatic selection right
            // after a swipe is skipped.
            suppressNextSelection = false
            return true  // 返回 true 表示消费此次事件
        }

        if (backToHomeEnabled) {
            if (UserPreferences.isSessionValid()) {
                selectItem(id)
            } else {
                // When logged out, a tap on homeItemId opens login instead. Returning false keeps
                // that tab unhighlighted, and syncSelectedItem restores the previous item.
                if (id == homeItemId) {
                    LoginManager.getInstance().loginWithResult(
                        activity = getActivity2()!!,
                        param = LoginManager.getInstance().buildLoginParams("IndexFragment", true)
                    )
                    syncSelectedItem(currentItemId)
                    return false
                } else {
                    selectItem(id)
                }
            }
        } else {
            selectItem(id)
        }
        // 如果没有处理任何条件，默认返回 true
        return true
    }

    /**
     * 执行底部导航选中逻辑，包括页面切换和回调通知
     *
     * @param id 待选中的菜单项 ID
     */
    fun selectItem(id: Int) {
        // Selecting the same ID again, or -1 (also the default homeItemId), leaves the page
        // unchanged and reports a repeated click with true.
        if (currentItemId != id && id != -1) {
            currentItemId = id
            // The item ID is passed straight as a page index, and swipes pass the page position
            // back as an item ID. So each itemId must equal its Fragment's position in the list.
            setPage(id)
            onItemSelected?.invoke(id, false)
        } else {
            L.d("重复点击 --->>> bnvItemId：$id")
            onItemSelected?.invoke(id, true)
        }
    }

    /**
     * 同步底部导航的高亮选中项（不触发业务回调）
     *
     * @param id 目标菜单项 ID
     */
    fun syncSelectedItem(id: Int) {
        currentItemId = id
        // currentItemId is updated even when the BottomNavigationView has already been collected.
        getBottomNav()?.selectedItemId = id
    }

    /**
     * 根据 MenuItemBean 动态添加菜单项
     *
     * @param menu 原始 Menu
     * @param bean 菜单项数据，包含 group、itemId、order、标题和图标
     */
    fun addMenuItem(menu: Menu, bean: MenuItemBean) {
        menu.add(bean.groupId, bean.itemId, bean.order, bean.titleRes)
        menu.findItem(bean.itemId).apply {
            setIcon(bean.icon)
        }
    }

    /**
     * 手动设置 ViewPager 当前页
     *
     * @param index 目标页索引
     * @param isSmoothScroll 是否需要平滑动画过渡，默认为 false
     */
    fun setPage(index: Int, isSmoothScroll: Boolean = false) {
        getViewPager()?.setCurrentItem(index, isSmoothScroll)
    }

    /**
     * 获取当前 ViewPager 显示的页面索引
     *
     * @return 当前页索引，未初始化时返回 -1
     */
    fun getCurrentPage(): Int {
        // This also returns -1 once the ViewPager has been collected or onDestroy has cleared the
        // reference.
        return getViewPager()?.currentItem ?: -1
    }

    /**
     * 按索引取出对应 Fragment 实例
     *
     * @param index 页面位置
     * @return 可空 Fragment 实例，泛型为具体子类
     */
    fun <T : Fragment> getFragment(index: Int): T? {
        // This returns null before setupMenus has created pagerAdapter, or when the Activity can
        // no longer be reached.
        return getFragmentManager()?.let {
            getActivity2()?.let { activity ->
                activity.getVPFragment<T>(adapter = pagerAdapter, viewPager = getViewPager()!!, position = index)
            }
        }
    }

    /**
     * 生命周期结束时自动清理弱引用，防止内存泄漏
     *
     * @param owner 实现生命周期的 Owner
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After this every getter returns null. A later setupMenus takes its null-FragmentManager
        // exit, and getFragment returns null.
        getViewPagerRef().clear()
        getBottomNavRef().clear()
        L.i("BNVUIHelp onDestroy...")
    }
}
