/*
 * Drives a home screen that shows a two-column menu grid, a four-column area grid, a pie chart, a
 * police view and a banner carousel under a swipe refresh, all fed by HomeViewModel. initAll wires
 * the click handlers, both lists, the chart and the event listeners, then shows the refresh
 * indicator and calls loadData. loadData sends three view-model requests, and the results come
 * back as actions to onAction, which fills the matching views. In this class, only an
 * OutPoliceAction or reqFailed clears the refresh indicator. The banner's auto-loop is stopped,
 * restarted and destroyed along with the fragment's lifecycle.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.HomeRVBean
import com.syvedex.f_station.databinding.FragmentHomeBinding
import com.syvedex.f_station.view.daily.DangerActivity
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.viewmodel.main.HomeViewModel
import com.syvedex.fs_lib.R as LibR
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.setSelected

/**
 * 首页
 */

class HomeFragment2 : BaseVmFragment<FragmentHomeBinding, HomeViewModel>() {

    //轮循适配器
    var bannerAdapter: BannerAdapter2? = null

    //第二个列表适配器
    var secondAdapter: QuickAdapter<HomeRVBean>? = null


    fun initEvents() {

        // Handles "PopChange" after a site choice; selectedList must not be empty, because first()
        // throws on an empty list.
        initEvent<MSMSelectedEB>("PopChange") {
            vb?.homeChangeTxt?.text = selectedList.first().siteName
            // Only a type 0 event stores the selection in SiteManager. Other types just update the
            // label and reload.
            if (type == 0) {
                SiteManager.getInstance().setSelectedSites(selectedList)
            }
            loadData()
        }

        // A value of 0 restarts the rotation that setupClicks began when it opened the popup, and
        // any other value is ignored.
        initEvent<Int>("PopChangeClose") {
            if (this == 0) {
                vb?.homeAnimView?.startRotationAnim()
            }
        }

        // joinSiteNamesOrDefault may throw. The failure is only logged and shown as a debug toast,
        // and the label keeps its current text.
        try {
            vb?.homeChangeTxt?.text = SiteManager.getInstance().joinSiteNamesOrDefault()
        } catch (e: Exception) {
            e.print()
            debugToast("siteList is Null")
        }
    }

    fun setupCharts() {
        vb?.homePieChart?.setPieHoleSize(holeRadius = 55f)
        vb?.homePieChart?.initPieChartDefaultColors()

        // The period value passed to change reloads only the pie data, not stats or community
        // data, and turns the refresh indicator on until OutPoliceAction turns it off.
        vb?.homeMYView?.change = {
            vb?.homeRefreshLayout?.setRefreshing(true)
            vm?.loadPieData(it)
        }
    }


    fun setupRecyclerView() {
        // Items with id "2" hide item_home1_pic, show item_home2_pic and mark the title selected,
        // while every other item does the reverse; item.count is used as the root background
        // resource.
        vb?.homeRv?.quick<HomeRVBean>(R.layout.item_home1) {
            layoutManger { GridLayoutManager(requireContext(), 2) }
            bind {
                bindView { item, position, holder ->

                    holder.setImageResource(
                        R.id.item_home1_pic, item.picRes
                    ).setGone(
                        R.id.item_home1_pic, item.id == "2"
                    ).setImageResource(
                        R.id.item_home2_pic, item.picRes

                    ).setGone(
                        R.id.item_home2_pic, item.id != "2"
                    ).setText(
                        R.id.item_home1_titleTxt, item.name
                    ).setSelected(
                        R.id.item_home1_titleTxt, item.id == "2"
                    ).setBackgroundResource(
                        R.id.item_home1_rootLayout, item.count
                    )

                }

                // Id "2" opens DangerActivity and id "3" calls selectTab(2, 2) on the host, while
                // other ids do nothing; if the context is not a MainActivity, the safe cast yields
                // null and the click is dropped.
                itemClick { item, pos, v ->

                    if (item.id == "2") {
                        jumpActivity(DangerActivity::class.java)

                    } else if (item.id == "3") {
                        val act = requireContext() as? MainActivity
                        act?.selectTab(2, 2)
                    }
                }
            }
            data {
                HomeDataProvider.getCheckMenuItems()
            }
        }?.adapter


    }

    override fun initAll() {

        this.initDefaultBar(vb?.root, LibR.drawable.svg_back_white)

        // Setup runs before the first loadData so that secondAdapter exists when an AreaAction
        // arrives; otherwise setNewInstance would be skipped by the null check.
        setupClicks()
        setupRecyclerView()
        setupCharts()
        setupSecondRecycler()
        initEvents()

        vb?.homeRefreshLayout?.setRefreshing(true)
        loadData()

    }

    fun setupSecondRecycler() {
        // The adapter is kept in secondAdapter so that onAction can swap its data later, and count
        // is shown as text.
        this.secondAdapter = vb?.homeRv2?.quick<HomeRVBean>(R.layout.item_home2) {
            layoutManger { GridLayoutManager(requireContext(), 4) }
            bind {
                bindView { item, position, holder ->
                    holder.setImageResource(
                        R.id.item_home2_pic, item.picRes
                    ).setText(R.id.item_home2_titleTxt, item.name
                    ).setText(R.id.item_home2_countTxt, item.count.toString())
                }
            }
        }?.adapter
    }

    fun setupClicks() {

        // Opens the popup with type 0, passing all sites and the current selection from
        // SiteManager.
        vb?.homeChangeLayout?.click {
            vb?.homeAnimView?.startRotationAnim()
            it.showChangePop(
                0,
                SiteManager.getInstance().allSites,
                SiteManager.getInstance().selectedSites
            )
        }

        vb?.homeRefreshLayout?.property {
            loadData()
        }
    }


    fun loadData() {
        vm?.postStats()
        // Falls back to "MONTHLY" when homeMYView or its type is null.
        vm?.loadPieData(vb?.homeMYView?.type ?: "MONTHLY")
        vm?.loadCommunityData()
    }

    override fun onAction(action: IAction?) {
        // Action types that are not listed here are ignored.
        when (action) {
            is HomeAction2.BannerAction -> {
                showBanner(action.list)
            }
            is HomeAction2.OutPoliceAction -> {
                vb?.homeRefreshLayout?.setRefreshing(false)
                // Colours are applied in this order: red, dark blue, amber, blue; if
                // toPieEntries() returns null, null is passed as the entry list.
                vb?.homePieChart?.initPieChart(
                    action.data.toPieEntries()?.toMutableList(),
                    intArrayOf(
                        LeagueColors.colorRed,
                        LeagueColors.colorDarkBlue,
                        LeagueColors.colorAmber,
                        LeagueColors.colorBlue
                    ),
                    "",
                    0f,
                )

                vb?.homePoliceView?.setData(action.data)

            }
            is HomeAction2.AreaAction -> {
                this.secondAdapter?.setNewInstance(action.data)
            }
        }
    }

    /**
     * 显示轮播
     */
    fun showBanner(list: List<FSBannerBean>) {
        // A new adapter is made on each call, and the dimen is truncated by toInt(), so 10.5
        // becomes 10.
        this.bannerAdapter = BannerAdapter2(radius = getDimenById(LibR.dimen.default_padding_10).toInt())
        this.bannerAdapter?.setDatas(list)
        vb?.homeBanner?.apply {
            this.isAutoLoop(true)
            // The indicator is attached and the position reset to 0 before the adapter is set.
            this.setIndicator(vb?.homeBannerIndicator, false)
            setCurrentItem(0)
            setAdapter(this@HomeFragment2.bannerAdapter)
        }
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override val isLazy = true


    override fun onDestroy() {
        super.onDestroy();
        vb?.homeBanner?.destroy()
    }

    override fun onPause() {
        super.onPause();
        // Stops auto-looping while the fragment is not visible, and onResume starts it again.
        vb?.homeBanner?.stop()
    }

    override fun onResume() {
        super.onResume();
        vb?.homeBanner?.start()
    }

    override fun reqFailed(message: String?) {
        super.reqFailed(message);
        // Clears the refresh indicator so that a failed request does not leave the spinner
        // showing.
        vb?.homeRefreshLayout?.setRefreshing(false)
    }

}
