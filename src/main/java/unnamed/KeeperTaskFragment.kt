/*
 * Shows a keeper's task pages under a header that fades and sticks as the page scrolls. initAll
 * sets up the header, the toolbar fade, pull-to-refresh and the type tabs, then asks the view
 * model for the task list. The view model answers through onAction. The task list builds the
 * pager, loads the counts and refreshes page 0, and each count result fills the status view.
 * Picking a tab, or refreshing, passes the selected type to both the count request and the child
 * page, so they stay in step.
 */
package unnamed

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.FragmentKeeperTaskBinding
import com.syvedex.f_station.viewmodel.keeper2.KeeperTaskViewModel
import com.syvedex.fs_lib.common.BaseVPAdapter
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.statusBarHeight
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.util.pic.ImageLoad

class KeeperTaskFragment : BaseVmFragment<FragmentKeeperTaskBinding, KeeperTaskViewModel>(){

    override val isLazy = true

    override fun onAction(action: IAction?) {
        when(action){
            is KeeperTaskAction.TaskListAction -> {
                // The pager is set up before the counts and the first page refresh run.
                setupPagerAdapter(action.value)
                loadTasks()
                refreshChildPage(0)
            }
            is KeeperTaskAction.TaskCountAction -> vb?.ktStatusView?.setTaskCountData(action.value)
            is KeeperTaskAction.HouseCountAction -> vb?.ktStatusView?.setHouseCountData(action.value)
            is KeeperTaskAction.EqCountAction -> vb?.ktStatusView?.setEQCountData(action.value)
            else -> {}
        }
    }


    override fun initAll() {
        initDefaultBar(vb?.root, com.syvedex.fs_lib.R.drawable.svg_back_white)
        getBar()?.setBarAlpha(0)
        // Status bar height plus toolbar height: this is the sticky offset, the toolbar fade
        // distance and half the refresh interval.
        val scrollHeight = requireContext().statusBarHeight + getDimenById(R.dimen.toolBarHeight).toInt()
        // -1 means match parent width; the height is 75dp plus scrollHeight.
        vb?.ktBgPic?.layoutParams = FrameLayout.LayoutParams(-1, 75f.dip2px() + scrollHeight)
        vb?.ktScrollLayout?.setStickyOffset(scrollHeight)
        vb?.ktTitleTxt?.text = SiteManager.getInstance().joinSiteNamesOrDefault()
        vb?.ktIconPic?.let { pic->
            ImageLoad.loadUserImage(pic, UserPreferences.getKeeperPic() ,R.drawable.ic_logo,R.drawable.ic_logo)
        }

        // 初始化粘纸头背景状态
        vb?.ktScrollLayout?.setOnStickyChangeListener { old, new ->
            if (new == null){
                // A null new header is treated as "not stuck", which uses the page background
                // colour.
                vb?.ktStatusView?.setBgColor(R.color.bg_color)
            }else vb?.ktStatusView?.setBgColor(R.color.white)
        }
        // 滑动时改变 toolbar 透明度
        vb?.ktScrollLayout?.setOnVerticalScrollChangeListener {
                _, y, _, _ ->
            if (y >= scrollHeight){
                getBar()?.setBarAlpha(255)
            }else getBar()?.setBarAlpha((y.toFloat() / scrollHeight *255).toInt())
        }
        // SwipeRefreshLayout
        vb?.ktRefreshLayout?.property(isRefreshing = true, interval = 2 * scrollHeight) {
            // Pull-to-refresh forces a reload of the counts and of the selected page (type 0 if
            // unknown).
            loadTasks(true)
            refreshChildPage(vb?.ktTypeView?.type ?: 0, true)
        }
        vb?.ktTypeView?.itemClick = {
            vb?.ktStatusView?.setTypeData(it)
            vb?.ktVp?.setCurrentItem(it, false)
            loadTasks()
            refreshChildPage(vb?.ktTypeView?.type ?: 0)
        }
        vm?.postTaskList()
    }

    fun stopRefresh(){
        vb?.ktRefreshLayout?.isRefreshing = false
    }

    fun setupPagerAdapter(list: List<Fragment>){
        val adapter = BaseVPAdapter(childFragmentManager, list)
        vb?.ktVp?.let{
            it.adapter = adapter
            // Every page is kept alive, and swiping is turned off, so only tab clicks change
            // pages.
            it.offscreenPageLimit = list.size
            it.isCanScroll = false
        }

    }

    fun loadTasks(isForce: Boolean = false){
        // Sends the selected type, which is null when the view binding is gone.
        vm?.getCountDatas(vb?.ktTypeView?.type, isForce)
    }

    fun refreshChildPage(type: Int, isForce: Boolean = false){
        (childFragmentManager.fragments[type] as? BaseViewModelHolder<*, *>)?.onVisibilityChanged(isForce)
    }

    override fun getViewModelClass() = KeeperTaskViewModel::class.java


}
