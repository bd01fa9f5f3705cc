/*
 * Lazily set up home fragment that shows a banner carousel, tile shortcuts and a news list with
 * pull-to-refresh. initAll configures the bar, the scroll-driven alpha helper and every listener,
 * then starts the spinner and calls refreshData. The view model answers through onAction, which
 * routes banner and news lists to showBanners and showNews, and site-list results to the login
 * screen. The spinner is cleared by showNews, noAnyData or reqFailed. The banner's auto-loop
 * follows onResume, onPause and onDestroy.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.NewsItemBean
import com.syvedex.f_station.databinding.FragmentIndexBinding
import com.syvedex.f_station.util.AlphaChangeHelp
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.index.NewsInfoActivity
import com.syvedex.f_station.view.show.AQGJActivity
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.view.train.TrainIndexActivity
import com.syvedex.f_station.viewmodel.index.IndexFViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick2
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.statusBarHeight
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.toolBarHeight

class IndexFragment : BaseVmFragment<FragmentIndexBinding, IndexFViewModel>() {

    override fun getViewModelClass(): Class<IndexFViewModel> {
        return IndexFViewModel::class.java;
    }

    override val isLazy = true

    /**
     * Null until initListeners stores the adapter returned by quick2. showNews uses a safe call,
     * so news delivered before then is dropped.
     */
    private var newsAdapter: QuickAdapter<NewsItemBean>? = null;

    private var bannerAdapter: BannerAdapter2? = null

    private var alphaHelper: AlphaChangeHelp? = null

    override fun onAction(action: IAction?) {
        // Only these three action types do anything; null or any other action falls through with
        // no effect.
        when (action) {
            is MainPageAction.BannerAction -> {
                showBanners(action.list)
            }

            is MainPageAction.NewsAction -> {
                showNews(action.list)
            }

            is MainPageAction.SiteListAction -> {
                //需要登录
                LoginManager.getInstance().goToLogin(requireContext(), LoginManager.getInstance().buildLoginParams("IndexFragment"))
            }
        }
    }

    override fun initAll() {
        initDefaultBar(vb?.root)
        setBarTitle("星盾")
        vb?.indexStatusBar?.apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, requireContext().statusBarHeight
            )
        }
        // Registered as a lifecycle observer so the helper gets this fragment's lifecycle events.
        alphaHelper = AlphaChangeHelp(getBarLayout(), getTitleTxt()).apply {
            lifecycle.addObserver(this)
        }
        // Listeners and the news adapter are built before the first refresh, so results coming
        // back through onAction have an adapter to fill.
        initListeners()

        //开始刷新
        vb?.indexRefreshLayout?.isRefreshing = true
        refreshData()
        vb?.indexVideoView?.click {
            VideoActivity.launchVideo(
                requireContext(),
                "https://cdn.fstation.example/help-station/video/video1.mp4",
                "星盾城市安全服务"
            )
        }
    }

    private fun initListeners() {
        // Alpha updates are scaled against a scroll range of one toolbar height, and each scroll
        // value from the scroll view is passed straight to updateAlpha.
        alphaHelper?.setScrollRange(toolBarHeight);
        vb?.indexScrollView?.setScrolling {
            alphaHelper?.updateAlpha(it)
        }
        vb?.indexLayout1?.click {
            // With a valid session, the site-info request goes to the view model, and its answer
            // comes back through onAction; without one, the login screen opens.
            if (UserPreferences.isSessionValid()) {
                vm?.userSiteInfo();
            } else {
                LoginManager.getInstance().goToLogin(requireContext(), LoginManager.getInstance().buildLoginParams("IndexFragment"))
            }
        }

        vb?.indexLayout2?.click {
            // Each tile passes its own fixed index to ShowData.homeJump, which decides the target.
            ShowData.homeJump(requireContext(), 1)
        }

        vb?.indexLayout3?.click {
            ShowData.homeJump(requireContext(), 6)
        }

        vb?.indexLayout4?.click {
            requireContext().checkLogin("IndexFragment") { TrainIndexActivity.launcher.launch(requireContext()) }
        }

        vb?.indexPic3?.click {
            ShowData.homeJump(requireContext(), 4)
        }

        vb?.indexPic4?.click {
            ShowData.homeJump(requireContext(), 3)
        }

        vb?.indexPic5?.click {
            ShowData.homeJump(requireContext(), 5)
        }

        vb?.indexWbPic?.click {
            jumpActivity(AQGJActivity::class.java)
        }

        //更多按钮
        vb?.indexMoreLayout?.click {
            (fragmentActivity as? IndexActivity)?.selectTab(1, 1)
        }

        //文章列表
        newsAdapter = vb?.indexRv?.quick2<NewsItemBean>(R.layout.item_index_news) {
            layoutManger {
                LinearLayoutManager(requireContext())
            }
            // The pull must travel twice the toolbar height before it fires; for example, a 56px
            // toolbar needs 112px. A pull reloads this fragment's data and also asks the host
            // activity to refresh.
            onRefresh(vb?.indexRefreshLayout, setDefaultColor = true, triggerOffset = toolBarHeight * 2) {
                refreshData()
                (fragmentActivity as? IndexActivity)?.refreshData()
            }
            onLoadMore {
                // Load-more is closed at once, so the list shows only what refreshData returned.
                // The field is read when the callback fires, after it has been assigned.
                newsAdapter.loadMoreEnd()
            }
            // 外部资讯：标题与日期，点击进入资讯详情(NewsInfoActivity 读取 "id")
            bind {
                bindView { item, _, holder ->
                    holder.setText(R.id.item_in_titleTxt, item.title)
                        .setText(R.id.item_in_timeTxt, "发布日期：" + item.created)
                }
                // The item's id goes under the key "id", which NewsInfoActivity reads.
                itemClick { item, _, _ -> jumpActivity(NewsInfoActivity::class.java, getMap().apply { put("id", item.id) }) }
            }
        }?.adapter
    }

    private fun refreshData() {
        // Both requests are sent on every refresh; banners arrive later as BannerAction and news
        // as NewsAction.
        vm?.postInitialState()
        vm?.getNewsData()
    }

    private fun showBanners(list: List<FSBannerBean>) {
        // Rounding converts the float dimension to Int by truncation; the result is used as the
        // banner corner radius.
        val padding = getDimenById(com.syvedex.fs_lib.R.dimen.default_padding_10).toInt()
        // A new adapter is built on each call, replacing the previous banners entirely.
        bannerAdapter = BannerAdapter2(radius = padding).apply {
            setDatas(list)
        }
        vb?.indexBanner?.apply {
            //开启自动循环_
            isAutoLoop(true)
            setIndicator(vb?.indexBannerIndicator, false)
            setCurrentItem(0)
            adapter = bannerAdapter
            // The position indexes the list captured for this call, and only beans whose code
            // passes the isNull check open a detail screen.
            setOnBannerListener { _, position ->
                val bean = list[position]
                if (!bean.code.isNull()){
                    ShowData.openBannerDetail(requireContext(), bean.code)
                }
            }
        }
    }

    override fun noAnyData() {
        vb?.indexRefreshLayout?.isRefreshing = false
    }

    private fun showNews(list: List<NewsItemBean>) {
        vb?.indexRefreshLayout?.isRefreshing = false
        // Replaces the whole list with a mutable copy instead of appending to it.
        newsAdapter?.setNewInstance(list.toMutableList())
    }

    override fun onDestroy() {
        super.onDestroy()

        vb?.indexBanner?.destroy();
    }

    override fun onPause() {
        super.onPause()

        // Stopping on pause and restarting in onResume keeps the carousel from looping while the
        // fragment is not in front.
        vb?.indexBanner?.stop();
    }

    override fun onResume() {
        super.onResume()

        vb?.indexBanner?.start();
    }

    override fun reqFailed(message: String?) {
        vb?.indexRefreshLayout?.isRefreshing = false
    }

}
