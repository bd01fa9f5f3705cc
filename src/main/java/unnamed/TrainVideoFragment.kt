/*
 * Hosts the training video screen: a ViewPager of child fragments with a TabLayout, a search menu
 * item, and history logging. initAll sets up the bar and menu, registers for the trainAddHistory
 * event, and then calls emitCurrentState on the view model. The pager is built when onAction
 * receives VideoFragmentDatasAction. The binding and view model are nullable, so pager setup, tab
 * selection and history saving do nothing while they are absent.
 */
package unnamed

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.syvedex.f_station.R
import com.syvedex.f_station.databinding.FragmentVideoBinding
import com.syvedex.f_station.view.train.TrainDetailActivity
import com.syvedex.f_station.view.train.TrainSearchActivity
import com.syvedex.f_station.viewmodel.index.VideoViewModel
import com.syvedex.fs_lib.common.BaseVPAdapter
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getStringArray
import com.syvedex.fs_lib.extend.handlerBold
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.util.sys.L

class TrainVideoFragment : BaseVmFragment<FragmentVideoBinding, VideoViewModel>() {

    var adapter: BaseVPAdapter? = null

    override val isLazy = true

    override fun getViewModelClass(): Class<VideoViewModel> = VideoViewModel::class.java

    override fun onAction(action: IAction?) {
        when (action) {
            is VideoHistoryAction.VideoFragmentDatasAction -> setupViewPager(action.list)
            is VideoHistoryAction.HistorySuccessAction -> L.i("VideoFragment 历史记录添加成功。。。")
        }
    }

    override fun initAll() {
        initDefaultBar(vb?.root)
        setMenu(R.menu.train_search_menu)
        setBarTitle("")
        // The block runs with TrainSearchHistory as its receiver, so videoPlayDuration, trainId
        // and type are read from the event and the duration is converted with toInt.
        initEvent<TrainSearchHistory>("trainAddHistory") {
            saveHistory(videoPlayDuration.toInt(), trainId, type)
        }
        vm?.emitCurrentState()
    }

    fun saveHistory(videoPlayDuration: Int, trainId: String, type: Int) {
        // The type only picks the log label; for example, 1 marks a visit from favorites to
        // detail. Every type saves the history the same way.
        val t1 = when (type) {
            0 -> "（搜索->详情）"
            1 -> "（收藏->详情）"
            -1 -> "（默认：首页->详情）"
            else -> "（默认：其他未知情况）"
        }
        L.i("VideoFragment.saveHistory --->>> $t1 视频id $trainId ===>>> 播放时长 $videoPlayDuration s")
        vm?.addVideoHistory(trainId, videoPlayDuration.toString())
    }

    // 设置 viewPager 和标签页
    fun setupViewPager(fragments: List<Fragment>) {
        // 数据源
        val titles = getStringArray(R.array.video_array)
        adapter = BaseVPAdapter(childFragmentManager, fragments, titles)

        vb?.videoVP?.apply {
            adapter = this@TrainVideoFragment.adapter
            // Keeping every page alive means no child fragment is recreated when the user switches
            // tabs.
            offscreenPageLimit = fragments.size
            // 禁止滑动
            isCanScroll = false
        }

        vb?.videoTabLayout?.apply {
            repeat(titles.size) { addTab(newTab()) }
            // setupWithViewPager fills the tabs from the adapter's page titles.
            setupWithViewPager(vb?.videoVP)
            handlerBold()
        }

        // Bolds the first tab so the page shown at start is highlighted.
        vb?.videoTabLayout?.getTabAt(0)?.handlerBold(true)
    }

    fun selectHome(topicId: String, videoId: String?) {
        vb?.videoVP?.setCurrentItem(0, false)
        val id = adapter?.getItemId(0)
        // Uses the tag format that FragmentPagerAdapter gives its pages, android:switcher:<pager
        // id>:<item id>. It finds page 0 only once that page has been created.
        val fragmentByTag = childFragmentManager.findFragmentByTag("android:switcher:${vb?.videoVP?.id}:$id")
        // If page 0 is missing or is another fragment type, the topic selection is skipped.
        if (fragmentByTag is TrainHome2Fragment) {
            fragmentByTag.selectTopic(topicId, videoId)
        }
    }

    fun jumpToVideo(videoId: String, trainId: String? = null) {
        TrainDetailActivity.launch(requireContext(), videoId, trainId)
    }

    // 点击菜单时跳转到搜索页
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        jumpActivity(TrainSearchActivity::class.java)
        // Returns the super result so base menu handling still runs after the search screen is
        // launched.
        return super.onMenuItemClick(item)
    }

}
