/*
 * Shows a training home page with an auto-looping banner, a first-level tag row with a
 * second-level row beneath it, and a two-column video grid that supports pull-to-refresh and
 * load-more. Loading begins by asking the view model for banners and tags. The view model answers
 * through onAction, and a non-empty tag list selects the first tag and requests page 1 of videos.
 * topicId and subTopicId hold the current selection that every list request sends. A selectTopic
 * call made before tags arrive is parked in the pending fields behind a wait dialog and replayed
 * when the next full video list is delivered.
 */
package unnamed

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.TrainTagBean
import com.syvedex.f_station.databinding.FragmentTrainHome2Binding
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.show.XXPXActivity
import com.syvedex.f_station.view.train.TrainIndexActivity
import com.syvedex.f_station.view.train.TrainSearchActivity
import com.syvedex.f_station.view.web.WebActivity
import com.syvedex.f_station.viewmodel.train.TrainHome2ViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L

class TrainHome2Fragment : BaseVmFragment<FragmentTrainHome2Binding, TrainHome2ViewModel>() {

    private var bannerAdapter: BannerAdapter2? = null
    private var listAdapter: TrainVideoAdapter? = null


    // 页面类型，为 -1 时作为独立页面显示标题栏，其它值时嵌套在父 Fragment 中
    private var type: Int = -1

    /**
     * Paging state written only by requestList: a refresh resets both values, and load-more
     * advances them as its doc describes.
     */
    private var pageNum = 1
    private var pageSize = 1

    // 一级和二级标签数据是否已加载，默认为 false
    private var topicLoaded: Boolean = false

    // 是否有等待标签加载完成后再执行的选中操作
    private var pendingTopicLoad: Boolean = false

    // 延迟加载数据时需要用到此字段信息
    private var pendingTopicId: String = ""
    private var pendingSubTopicId: String? = ""

    /**
     * Current selection passed to getVideoList. When no tags come back, showTags sets both to "0".
     * A first-level tag without children sets subTopicId to "0", while the default first-tag
     * selection leaves it empty.
     */
    private var topicId: String = ""
    private var subTopicId: String? = ""


    /**
     * Looks the clicked video up by position, and a null id stops with a toast. A standalone page
     * (type -1) opens the detail in the hosting TrainIndexActivity, and a nested page asks the
     * parent TrainVideoFragment to jump. If the host or parent is not that type, the safe cast
     * makes the click do nothing.
     */
    private fun onItemClick(
        videoAdapter: TrainVideoAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        videoAdapter.getItem(position).apply {
            if (id.isNull()) {
                showToast("数据异常，请稍后再试！")
                return
            } else if (this@TrainHome2Fragment.type == -1) {
                (fragmentActivity as? TrainIndexActivity)?.openDetail(id)
            } else {
                (parentFragment as? TrainVideoFragment)?.jumpToVideo(id)
            }
        }
    }

    private fun onBannerClick(data: Any?, position: Int) {
        onBannerItemClick(data as? FSBannerBean)
    }

    /**
     * Banner clicks act only on the standalone page. Redirect "0" opens XXPXActivity only when
     * appType is "1", redirect "1" opens WebActivity with reamake and redirectUrl, and any other
     * value is logged.
     */
    private fun onBannerItemClick(bean: FSBannerBean?) {
        if (type == -1) {
            val redirectType = bean?.redirectType
            if (redirectType == "0") {
                // This !! cannot throw: a null bean gives a null redirectType, which reaches
                // neither this branch nor the "1" branch.
                if (bean!!.appType == "1") {
                    jumpActivity(XXPXActivity::class.java)
                }
            } else if (redirectType == "1") {
                WebActivity.launch(requireContext(), bean!!.reamake, bean.redirectUrl)
            } else {
                L.e("TrainHomeFragment.bannerItemClick() 未知的 redirectType，不做任何处理")
                debugToast("未知的 redirectType，不做任何处理")
            }
        }
    }

    /**
     * Dispatches view-model results. Only SetVideoListAction, which replaces the whole list,
     * replays a pending topic selection; appended pages never do.
     */
    override fun onAction(action: IAction?) {
        when (action) {
            is HomeAction.BannerAction -> showBanner(action.banners)
            is HomeAction.TagAction -> showTags(action.tags)
            is HomeAction.SetVideoListAction -> {
                listAdapter.setListData(action.list?.toMutableList(), vb?.th2RefreshLayout, vb?.th2StateView)

                // 检查并处理等待中的标签选中操作
                if (!pendingTopicLoad) return

                // This runs after the list from showTags' default request has arrived, and
                // showTopicChildren then issues its own page-1 request for the chosen topic.
                showTopicChildren(pendingTopicId, pendingSubTopicId)

                // Clearing the pending state stops later full-list deliveries, such as refreshes,
                // from replaying the same selection.
                pendingTopicLoad = false
                pendingTopicId = ""
                pendingSubTopicId = ""
                dissmissDialog()

            }

            is HomeAction.AddVideoListAction -> listAdapter.addListData(action.list)
            else -> {}
        }
    }

    override fun initAll() {
        // A missing argument or missing arguments bundle both fall back to -1, the standalone mode
        // set by newInstance.
        type = arguments?.getInt("type", -1) ?: -1
        // type 为 -1 时显示标题栏和搜索菜单，否则隐藏标题栏
        if (type == -1) {
            initDefaultBar(vb?.root, com.syvedex.fs_lib.R.drawable.svg_back_white)
            setMenu(R.menu.train_search_menu)
            setBarTitle("培训教育")

        } else {
            initDefaultBar(vb?.root)
            getBarLayout()?.hidden()
        }

        initViews()

        // 初始化数据
        refreshData(true)

        // 刷新被修改的列表项
        initEvent<TrainChangeItemEB>("changeTrainVideoListItemData") {
            // Refreshes only the item whose id matches trainId in the event payload.
            listAdapter?.updateVideoStateById(trainId)
        }

        // VIP 开通成功后刷新列表
        initEvent<Boolean>("vipSuccess") {
            listAdapter?.onVipOpened()
        }

        // 课程支付成功
        initEvent<ClassPaySuccessEB>("trainDetailClassPaySuccess") {
            // orderType 为 "1" 时重新加载整个列表
            if (orderType == "1") {
                listAdapter?.onVipOpened()
            }

            // onSvipOpened runs for every orderType; when orderType is "1", onVipOpened runs
            // first.
            listAdapter?.onSvipOpened()


        }

        initEvent<Boolean>("resetTrainFragmentData") {
            // 用户重新登录，需要重新加载当前页面数据
            if (UserPreferences.isSessionValid()) {
                L.i("用户重新登录，需要重新加载 TrainHome2Fragment 数据。。。")
                // Passing false reloads without forcing the refresh spinner on.
                refreshData(false)
            }
        }
    }

    private fun initViews() {

        // When any child is reported as stuck, the first-level tag row shrinks to 82dp and hides
        // its pictures. Otherwise it returns to 131dp with pictures shown.
        vb?.th2CSL?.setOnPermanentStickyChangeListener { out ->
            if (out.size > 0) {
                L.i("吸顶了")
                vb?.th2FatherTag?.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 82f.dip2px())
                vb?.th2FatherTag?.setPicShow(false)

            } else {
                L.i("默认了")
                vb?.th2FatherTag?.setPicShow(true)
                vb?.th2FatherTag?.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 131f.dip2px())
            }
        }

        // Pull-to-refresh reloads banners and tags, and the video list then follows from showTags.
        vb?.th2RefreshLayout?.property { refreshData(false) }

        // Selecting a first-level tag resets the second-level row and selection, scrolls to the
        // banner, and starts the list again from page 1.
        vb?.th2FatherTag?.itemClick = { item: TrainTagBean, pos ->
            topicId = item.id

            val subTopicVOList = item.subTopicVOList

            if (subTopicVOList.isNullOrEmpty()) {
                vb?.th2ChildTag?.setTags(null)
                subTopicId = "0"

            } else {
                var subTagList = subTopicVOList.checkDefaultTag(item.free)
                vb?.th2ChildTag?.setTags(subTagList)

                // Defaults the second-level selection to the first child's id.
                subTopicId = subTopicVOList[0].id
            }

            // 滚动到 Banner 布局
            vb?.th2CSL?.scrollToChild(vb?.th2BannerLayout)
            requestList(true)
        }

        vb?.th2ChildTag?.itemClick = {
            this@TrainHome2Fragment.subTopicId = it.id
            requestList(true)
        }

        // Load-more requests the next page; requestList(true) disables it on every refresh.
        listAdapter = TrainVideoAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(this, adapter, view, position)
            }

            setOnLoadMoreListener {
                requestList(false)
            }
        }

        // Two-column grid.
        vb?.th2Rv?.layoutManager = GridLayoutManager(requireContext(), 2)
        vb?.th2Rv?.adapter = listAdapter
    }

    /**
     * Handles an empty response by showing the adapter's empty state in the refresh layout and
     * state view.
     */
    override fun noAnyData() {
        listAdapter.noAnyData(vb?.th2RefreshLayout, vb?.th2StateView)
        // Before the tags load, this is an empty tag list (showTags only gets non-empty ones).
        if (!topicLoaded) {
            topicLoaded = true
            if (pendingTopicLoad) {
                pendingTopicLoad = false
                pendingTopicId = ""
                pendingSubTopicId = ""
                dissmissDialog()
            }
        }
    }

    override fun noLoadMoreData() {
        listAdapter.loadMoreEnd()
    }

    override fun onDestroy() {
        super.onDestroy()
        vb?.th2Banner?.destroy()
    }

    /**
     * Every menu item opens search; the menu exists only on the standalone page.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        jumpActivity(TrainSearchActivity::class.java)
        return super.onMenuItemClick(item)
    }

    override fun onPause() {
        super.onPause()
        vb?.th2Banner?.stop()
    }

    override fun onResume() {
        super.onResume()
        vb?.th2Banner?.start()

        // Reloads once after the host IndexActivity's dialog has been shown and the session is
        // valid. The flag is reset so later resumes skip the reload.
        if ((fragmentActivity as? IndexActivity)?.dialogShown == true && UserPreferences.isSessionValid()) {
            L.i("用户重新登录，需要重新加载 TrainHome2Fragment 数据。。。")
            refreshData(true)

            (fragmentActivity as? IndexActivity)?.dialogShown = false
        }
    }

    private fun refreshData(showRefresh: Boolean) {
        if (showRefresh) vb?.th2RefreshLayout?.isRefreshing = true

        // Only banners and tags are requested here, because the video list request waits until
        // showTags has a selection.
        vm?.getBanner()
        vm?.getVideoTagList()
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        // Stops the spinner so a failed request does not leave it running.
        vb?.th2RefreshLayout?.isRefreshing = false
    }

    private fun showBanner(list: List<FSBannerBean>) {
        // Builds a new adapter on every banner delivery and restarts looping from the first item.
        bannerAdapter = BannerAdapter2().apply { setDatas(list) }

        vb?.th2Banner?.let { banner ->
            banner.isAutoLoop(true)
            banner.setIndicator(vb?.th2Indicator, false)
            banner.setCurrentItem(0)
            banner.adapter = bannerAdapter

            banner.setOnBannerListener { data, position ->
                onBannerClick(data, position)
            }
        }
    }

    /**
     *  选中指定的一级标签及其二级标签，标签数据未加载时等待加载完成后再选中
     */
    fun selectTopic(topic: String, subTopic: String?) {
        // Before the tags load, only the last requested topic is kept; the dialog opened here is
        // closed once the pending selection is applied or no tags come back.
        if (topicLoaded) {
            // After tags have loaded, the selection is applied immediately.
            showTopicChildren(topic, subTopic)
        } else {
            L.i("TrainHome2Fragment --->>> 一级和二级列表数据暂未请求，等待加载...")
            pendingTopicId = topic
            pendingSubTopicId = subTopic
            pendingTopicLoad = true
            showViewDialog("请稍后...", true)
        }
    }

    private fun showTopicChildren(topic: String, subTopic: String?) {
        topicId = topic
        // selectByTopicId marks the first-level tag and returns its item, whose children drive the
        // second row.
        val item: TrainTagBean? = vb?.th2FatherTag?.selectByTopicId(topic)

        val subTopicVOList = item?.subTopicVOList
        // Without children this only logs and returns: topicId has already changed, but no list is
        // requested.
        if (subTopicVOList.isNullOrEmpty()) {
            L.e("TrainHome2Fragment --->>> topicId: $topic 所对应的二级List 为空。。。")
            return
        }

        if (subTopicVOList.isEmpty()) {
            vb?.th2ChildTag?.setTags(null)
            subTopicId = "0"

        } else {
            // pt_id marks the requested child in the second row, and subTopicId takes subTopic as
            // given, including null.
            vb?.th2ChildTag?.setTags(
                tags = subTopicVOList.checkDefaultTag(item!!.free), pt_id = subTopic
            )

            subTopicId = subTopic
        }

        // 滚动到 Banner 布局
        vb?.th2CSL?.scrollToChild(vb?.th2BannerLayout)
        requestList(true)
    }

    /** 显示一级标签数据 */
    private fun showTags(list: List<TrainTagBean>) {
        // An empty tag list clears both rows, sets the selection to "0" and shows the list's empty
        // state without requesting videos.
        if (list.isNullOrEmpty()) {
            vb?.th2FatherTag?.setTagData(null)
            vb?.th2ChildTag?.setTags(null)
            topicId = "0"
            subTopicId = "0"

            listAdapter?.noAnyData(vb?.th2RefreshLayout)

        } else {

            vb?.th2FatherTag?.setTagData(list)

            // 默认选中第一条并请求数据
            vb?.th2ChildTag?.setTags(
                (list[0].subTopicVOList).checkDefaultTag(list[0].free)
            )
            topicId = list[0].id

            // 当且仅当一级标签中没有二级标签列表之后，这个请求列表的接口参数 subTopicId 才传递为 0
            subTopicId = ""
            // Selects the first tag by default and loads its page 1.
            requestList(true)
        }

        // Set on both branches, so later selectTopic calls apply immediately instead of waiting.
        topicLoaded = true

        vb?.th2FatherTag?.smoothScrollTo(0)
    }

    /**
     * A refresh asks for page 1 with pageSize 1 and disables load-more; each load-more asks for
     * the next page with pageSize 2, e.g. (1,1), then (2,2), then (3,2). The view model reads this
     * pageSize as its state: 1 replaces the list, 2 appends to it.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
            pageSize = 1
            listAdapter.loadMoreEnable(false)

        } else {
            pageSize = 2
            pageNum++
        }

        val tId = topicId
        val stId = subTopicId

        vm?.getVideoList(pageNum, pageSize, tId, stId)
    }

    companion object Factory {
        /**
         * The type stored here is read back in initAll; -1 gives the standalone page with its own
         * bar.
         */
        fun newInstance(type: Int): TrainHome2Fragment {
            val args = Bundle().apply {
                putInt("type", type)
            }

            val fragment = TrainHome2Fragment().apply {
                arguments = args
            }

            return fragment
        }
    }

    override fun getViewModelClass(): Class<TrainHome2ViewModel> {
        return TrainHome2ViewModel::class.java
    }

    override val isLazy = true


}
