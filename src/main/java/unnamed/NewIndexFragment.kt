/*
 * Drives a home screen with a grid of entry icons, a banner carousel, three category images, a
 * search box, a hot-article list and a city label. initAll asks the view model for frequent
 * cities, page data and hot articles, and the view model answers through onAction. A LocationFound
 * action leads into checkLocationPermission, which either starts the location helper or falls back
 * to restoreLastLocation; both paths end in onLocationResult, which updates the label and
 * re-requests hot articles for that city. The shared fromCache flag decides whether a location is
 * saved: it is true for event-delivered or restored cities and false for fresh fixes. Most clicks
 * pass through trackClick, which sends the device fields captured in initAll.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.youth.banner.listener.OnBannerListener
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.IndexPageParamBean
import com.syvedex.f_station.databinding.FragmentNewIndexBinding
import com.syvedex.f_station.location.FrequentlyCityBean
import com.syvedex.f_station.location.GaoDeLocationImpl
import com.syvedex.f_station.location.ILocation
import com.syvedex.f_station.location.LocationListener
import com.syvedex.f_station.location.LocationResponseBean
import com.syvedex.f_station.view.city.CitySelectActivity
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.index.NewsDetailActivity
import com.syvedex.f_station.view.index.NewsSearchActivity
import com.syvedex.f_station.view.keeper2.KeeperMainActivity
import com.syvedex.f_station.view.show.AQGJActivity
import com.syvedex.f_station.view.show.JYLMActivity
import com.syvedex.f_station.view.show.ShowJ3Activity
import com.syvedex.f_station.view.show.VideoActivity
import com.syvedex.f_station.viewmodel.index.NewIndexViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.quick2
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.openBrowser
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.showTipDialogByAny
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.toColor
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L

class NewIndexFragment : BaseVmFragment<FragmentNewIndexBinding, NewIndexViewModel>() {

    /**
     * Starts as an empty bean; requestIndexData checks whether its city is null or empty before
     * falling back to lastLocation.
     */
    private var currentLocation = LocationResponseBean()
    /**
     * Only assigned by the LocationFound action in onAction, and read when the current location is
     * missing or a location attempt fails.
     */
    private var lastLocation: FrequentlyCityBean? = null
    /**
     * Kept so the search screen opens with the keyword the page data supplied.
     */
    private var searchKeyword: String? = null

    //为true时不保存城市数据
    private var fromCache: Boolean = false
    private var locationHelper: ILocation<AMapLocation>? = null
    private var classifyAdapter: QuickAdapter<IndexPageParamBean>? = null

    /**
     * Tracking id used when a banner click delivers data that is not an IndexPageParamBean.
     */
    private val defaultId = "unknown"
    /**
     * These three stay "unknown" until initAll runs; every trackClick call sends them.
     */
    private var model = "unknown"
    private var brand = "unknown"
    private var osVersion = "unknown"

    /**
     * Computed when the fragment is constructed, then passed to category image loading and to the
     * banner adapter.
     */
    private val itemPadding = getDimenById(com.syvedex.fs_lib.R.dimen.default_padding_10).toInt()


    override fun initAll() {

        // Device fields are filled before any view is wired, so later tracking calls send real
        // values.
        model = Build.MODEL
        brand = Build.BRAND
        osVersion = Build.VERSION.RELEASE.toString()
        L.i("${brand}_${model} Android ${osVersion} ")

        // The refresh layout and grid adapter are set up before the page request, so a Loaded
        // action always finds classifyAdapter ready.
        initRefreshLayout()
        initClassifyList()
        vm?.loadFrequentCities()

        vm?.getPage()
        // lastLocation is only set by a LocationFound action, so at this point the hot list is
        // usually requested with no city.
        requestHot(lastLocation?.cityName, lastLocation?.cityCode)

        /**
         * gaode location start
         */
        locationHelper = GaoDeLocationImpl(this)
        // The listener routes fresh fixes and every failure type into onLocationResult or
        // restoreLastLocation.
        locationHelper?.locationListener = locationListener

        //定位成功通知
        this.initEvent<LocationSuccessEB>("locationSuccess") {
            //来自事件的数据 直接定位成功响应
            fromCache = true
            // An event-delivered location counts as cached, so onLocationResult skips
            // saveCityData.
            onLocationResult(bean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        //结束轮播
        vb?.niBanner?.destroy()
    }

    override fun onPause() {
        super.onPause()

        vb?.niBanner?.stop()
    }

    override fun onResume() {
        super.onResume()

        // The banner runs only while the fragment is resumed; onPause stops it and onDestroy
        // releases it.
        vb?.niBanner?.start()
    }

    /**
     * Pull-to-refresh handler; the dialog is off because the refresh header already shows
     * progress. For example, with no current city and lastLocation.cityName "A", hot articles are
     * requested for "A".
     */
    private fun requestIndexData() {
        vm?.getPage(showDialog = false)

        //优先使用当前定位的城市，其次使用上次定位的城市
        val cityName: String?
        val cityCode: String?
        if (currentLocation.city.isNull()) {
            if (lastLocation != null && !lastLocation?.cityName.isNull()) {
                cityName = lastLocation?.cityName
                cityCode = lastLocation?.cityCode
            } else {
                cityName = null
                cityCode = null
            }
        } else {
            cityName = currentLocation.city
            cityCode = currentLocation.cityCode
        }
        requestHot(cityName, cityCode)
    }

    private fun requestHot(cityName: String?, cityCode: String?) {
        vm?.getHot(cityName, cityCode)
    }

    override fun getViewModelClass(): Class<NewIndexViewModel> = NewIndexViewModel::class.java

    override fun onAction(action: IAction?) {
        when (action) {
            //首页数据请求成功
            is NewIndexAction.Loaded -> {
                // setNewInstance replaces the whole grid list with the top items.
                classifyAdapter?.setNewInstance(action.bean?.top?.toMutableList())

                // The banner is only rebuilt when the list is non-empty; otherwise the previous
                // banner stays and an error is logged.
                if (action.bean?.banner.isNullOrEmpty()) {
                    L.e("action.bean?.banner isNull...")
                } else setBanner(action.bean?.banner!!)

                bindClassImages(action.bean?.left, action.bean?.right)

                // Ends the pull-refresh animation after 300 ms; reqFailed ends it on failure.
                vb?.niRefreshLayout?.finishRefresh(300)

                //更新关键词搜索
                setSearchKeyword(action.bean?.keyword)
            }

            // 热门文章信息加载
            is NewIndexAction.HotLoaded -> {
                vb?.niHotView?.setHotDatas(action.hotDatas)
            }

            //需要登录
            is NewIndexAction.LoginRequired -> {
                LoginManager.getInstance().goToLogin(requireContext(), LoginManager.getInstance().buildLoginParams("NewIndexFragment"))
            }

            is NewIndexAction.LocationFound -> {
                // The saved city is kept as a fallback before the permission check decides whether
                // to start a live location.
                lastLocation = action.location
                checkLocationPermission()
            }

            //站点信息已保存，按登录状态进入站务管理
            is NewIndexAction.SiteInfoUpdated -> LoginManager.getInstance().enterHome(requireContext())
        }
    }

    override val isLazy = true

    /**
     * Shared sink for every location source: it shows the city with a limit of 4 and saves it
     * unless fromCache is set. It then re-requests hot articles for that city.
     */
    private fun onLocationResult(j1: LocationResponseBean) {
        currentLocation = j1
        vb?.niLocationTxt?.setLimitText(currentLocation.city, 4)
        if (!fromCache) vm?.saveCityData(
            cityName = currentLocation.city,
            cityCode = currentLocation.cityCode
        )

        requestHot(currentLocation.city, currentLocation.cityCode)
    }

    /**
     * A null view skips binding entirely, so that slot gets neither an image nor a click handler.
     */
    private fun bindClassImage(view: ImageView?, bean: IndexPageParamBean) {
        view?.run {
            ImageLoad.loadImage(view, bean.fileUrl, itemPadding)
            view.click {
                dispatchTopicItem(bean)
                trackClick("6")
            }
        }
    }

    private fun bindClassImages(
        left: List<IndexPageParamBean>?,
        right: List<IndexPageParamBean>?
    ) {
        // The left list needs at least two items, and its first and last go to slots 1 and 2. With
        // exactly one item, neither slot is bound.
        if (!left.isNullOrEmpty() && left.size >= 2) {
            //取第一个和最后一个
            bindClassImage(vb?.niClass1Pic, left.first())
            bindClassImage(vb?.niClass2Pic, left.last())
        }
        if (!right.isNullOrEmpty()) {
            //只取第一个
            bindClassImage(vb?.niClass3Pic, right.first())
        }
    }

    private fun setSearchKeyword(keyword: String?) {
        this.searchKeyword = keyword
        // A null or empty keyword shows the placeholder prompt instead, while searchKeyword keeps
        // the raw value.
        vb?.niSearchBg?.text = if (keyword.isNull()) "请输入搜索关键词" else keyword
    }

    /**
     * Success clears fromCache so the fresh city is saved; every failure falls back to the last
     * saved city.
     */
    private var locationListener = object : LocationListener {
        override fun locationSucceed(bean: LocationResponseBean) {
            fromCache = false
            onLocationResult(bean)
        }

        override fun locationStarted() {
            vb?.niLocationTxt?.setText(R.string.str_ni_plsease_s2)
        }

        override fun locationFailedByOther() {
            showToast("定位失败，请稍后再试！")
            restoreLastLocation()
        }

        override fun locationFailedByNoPermission() {
            showToast("用户拒绝位置权限申请，该功能无法正常使用！")
            // Disabling index location makes later checkLocationPermission calls skip straight to
            // restoreLastLocation.
            UserPreferences.disableIndexLocation()
            restoreLastLocation()
        }

        override fun locationFailedByGPSClose() {
            showToast("定位服务未开启，请先去开启")
            restoreLastLocation()
        }

        override fun gpsChange(enable: Boolean) {

        }
    }

    private fun restoreLastLocation() {

        // Defaulting to "" lets one isNull check cover both a missing lastLocation and a missing
        // name.
        val cityName = lastLocation?.cityName ?: ""
        val cityCode = lastLocation?.cityCode ?: ""

        if (cityName.isNull()) {
            L.e("用户暂无上次定位数据")
            vb?.niLocationTxt?.setText(R.string.str_ni_plsease_s)
            // With no saved city, the label shows the prompt string and the hot list is requested
            // without a city.
            requestHot(null, null)
        } else {
            L.i("用户上次定位数据：${cityName} + ${cityCode}")
            // A restored city is already stored, so fromCache keeps it from being saved again.
            fromCache = true
            onLocationResult(
                LocationResponseBean(
                    city = cityName,
                    cityCode = cityCode
                )
            )
        }
    }

    //初始化分类信息
    private fun initClassifyList() {
        // The grid has four columns, and the adapter returned by quick2 is kept so onAction can
        // replace its data.
        classifyAdapter = vb?.niClassifyRv?.quick2<IndexPageParamBean>(R.layout.item_ni_classify) {

            layoutManger { GridLayoutManager(requireContext(), 4) }

            bind {
                //绑定RV
                bindView { item, position, holder ->
                    holder.setImageData(R.id.itemNICIcon, item.fileUrl)
                        .setText(R.id.itemNiCTitleTxt, item.paramDesc)
                }
                //item点击
                itemClick { item, position, _ ->
                    dispatchIndexEntry(item)
                }
            }
        }?.adapter
    }

    private fun initRefreshLayout() {

        //刷新
        vb?.niRefreshLayout?.run {
            // Pull-down refreshes the page, while pull-up is used as navigation: auto load-more is
            // off and the load-more gesture only switches tabs.
            setPrimaryColors(R.color.baseColor.toColor())
            setHeaderHeight(175f)
            setDragRate(0.8f)
            setEnableAutoLoadMore(false)
            setHeaderMaxDragRate(1.8f)
            setEnableLoadMore(true)

            setOnRefreshListener { requestIndexData() }
            setOnLoadMoreListener {
                // Load-more is closed after 100 ms because nothing is loaded here.
                it.finishLoadMore(100)
                selectIndexTab()
            }
        }

        //下拉头部
        vb?.niRefreshHeader?.setColorSchemeColors(R.color.baseColor.toColor())

        //服务热线点击
        vb?.niServiceLayout?.click {
            showServiceDialog()
            trackClick("2")
        }

        //单位值班点击
        vb?.niSingLayout?.click { }

        //城市定位点击
        vb?.niLocationTxt?.click {
            // While a location request is running, the city picker is not opened, and the helper
            // shows its in-progress message instead.
            if (locationHelper?.isLocationing == true) {
                locationHelper?.showIsLocationIngMsg()
            } else {
                CitySelectActivity.start(requireContext(), currentLocation)
            }
            trackClick("0")
        }

        //消息搜索
        vb?.niSearchBg?.click {
            NewsSearchActivity.launch(requireContext(), searchKeyword)
            trackClick("1")
        }

        //视频点击
        vb?.niVideoView?.click {
            VideoActivity.launchVideo(
                requireContext(),
                "https://cdn.media-host.example/video/video1.mp4",
                "城市安全服务介绍"
            )
            trackClick("5")
        }

        // The hot view reports its own click and view events through trackClick.
        vb?.niHotView?.let { hotView ->

            //埋点
            hotView.buryingPointBlock = { id, isClick ->
                trackClick(id, isClick)
            }
        }
    }

    /**
     * 派发首页入口点击事件
     */
    private fun dispatchIndexEntry(bean: IndexPageParamBean) {
        // The click is tracked first; a jumpSign matching no branch does nothing else.
        trackClick(bean.id)
        when (bean.jumpSign) {
            "training_education" -> { //培训教育
                selectIndexTab()
            }
            "security_manager" -> { //安全管理
                // Inside the login check, the target screen depends on the user's role.
                requireContext().checkLogin("NewIndexFragment") {
                    //按用户角色跳转
                    if (UserPreferences.isSafetyManager()) {
                        this@NewIndexFragment.jumpActivity(KeeperMainActivity::class.java)
                    } else {
                        this@NewIndexFragment.jumpActivity(AQGJActivity::class.java)
                    }
                }
            }
            "rescue_alliance" -> { //救援联盟    ---> 进入救援联盟界面
                jumpActivity(JYLMActivity::class.java)
            }
            "station_management" -> { //站点管理
                // With a valid session, the site info request is made; the SiteInfoUpdated action
                // handled in onAction then calls enterHome.
                if (UserPreferences.isSessionValid()) {
                    //查询该用户的站点信息
                    vm?.userSiteInfo()
                } else {
                    //未登录则跳转登录
                    LoginManager.getInstance().goToLogin(
                        requireContext(),
                        LoginManager.getInstance().buildLoginParams("NewIndexFragment")
                    )
                }
            }
        }
    }

    /**
     * 派发专题内容点击，登录后切换标签并传递专题数据
     */
    private fun dispatchTopicItem(bean: IndexPageParamBean) {

        // After the login check, the topic ids are parsed and tab (1, 1) is selected on the host
        // activity. If the host is not an IndexActivity, nothing happens.
        requireContext().checkLogin("NewIndexFragment") {
            val pair = parseIndexParam(bean) //解析首页专题数据
            getIndexActivity()?.run {
                selectTab(1, 1)
                dispatchTopic(pair.first, pair.second)
            }
        }
    }

    /**
     * 登录后切换首页标签
     */
    private fun selectIndexTab() {
        // This is the same tab switch as in dispatchTopicItem, but without a topic.
        requireContext().checkLogin("NewIndexFragment") {
            getIndexActivity()?.run {
                selectTab(1, 1)
            }
        }
    }

    //显示服务电话对话框
    @SuppressLint("SetTextI18n")
    private fun showServiceDialog() {

        // The dialog is 70% of ddisplay[0]; for example, a value of 1080 gives a width of 756.
        val wi = requireContext().ddisplay[0] * 0.7
        showTipDialogByAny(
            layoutId = R.layout.dialog_confirm,
            width = wi.toInt(),
        ) { view, dialog ->

            val text =
                "亲爱的用户，如有问题请拨打<br/>客服电话：<font color='#C41335'>400-0000-000</font>"

            // Html.fromHtml turns the br and font tags into a line break and a colored number.
            view.findViewById<TextView>(R.id.dialogConfirmTitleTxt)?.setText(Html.fromHtml(text))
            view.findViewById<View>(R.id.dialogConfirmCancelBtn)
                ?.click { dialog?.dismiss() }

            view.findViewById<TextView>(R.id.dialogConfirmDownBtn)?.run {
                setText("立即拨打")
                click {
                    (this@NewIndexFragment.requireContext()).callPhone("4000000000")
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * 专题参数 param 为 "专题id" 或 "专题id,二级专题id"
     */
    private fun parseIndexParam(bean: IndexPageParamBean): Pair<String, String?> {
        // split always returns at least one element, so ids[0] exists. For example, "12,34" gives
        // ("12", "34"), "12" gives ("12", null), and "" gives ("", null).
        val ids = bean.param.split(",")
        return Pair(ids[0], ids.getOrNull(1))
    }

    private fun getIndexActivity(): IndexActivity? {
        // The safe cast yields null when the fragment is detached or hosted by another activity,
        // and callers then skip the tab switch.
        return activity as? IndexActivity
    }

    /**
     * Decision order: if location is disabled, the saved city is restored. Without permission, a
     * reason dialog is shown, where a null view in the callback restores and anything else starts
     * location. With permission, location starts posted on the label's message queue.
     */
    private fun checkLocationPermission() {
        if (UserPreferences.isIndexLocationEnabled()) {
            if (locationHelper?.hasLocationPermission() != true) {
                val dialog = PermissionReasonDialog.newInstance(1)
                dialog.run {
                    setDialogChildClickListener { view, data ->
                        if (view == null) restoreLastLocation()
                        else locationHelper?.startLocation()
                    }
                    show(this@NewIndexFragment.requireActivity().supportFragmentManager, "PermissionDialog")
                }
            } else vb?.niLocationTxt?.post { locationHelper?.startLocation() }
        } else restoreLastLocation()
    }

    private fun setBanner(bannerData: List<IndexPageParamBean>) {
        // A new adapter is built on every Loaded action, and the banner restarts at item 0.
        val er = BannerImageAdapter(itemPadding)
        er.setDatas(bannerData)

        vb?.run {
            niBanner?.run {
                isAutoLoop(true)
                setIndicator(vb?.niBannerIndicator, false)
                setCurrentItem(0)
                setAdapter(er)
                setOnBannerListener(OnBannerListener<Any> { o, position ->
                    onBannerItemClick(o)
                })
            }
        }
    }

    private fun onBannerItemClick(data: Any) {
        // Non-bean data gives defaultId for tracking and a null jumpSign, which falls into the
        // else branch.
        val bean = data as? IndexPageParamBean
        val id = bean?.id ?: defaultId
        trackClick(id)

        // Banner jumpSign codes: "0" opens param as a URL, "1" opens a topic, "2" opens news
        // detail for param, and "3" opens ShowJ3 with param.
        when (bean?.jumpSign) {
            "0" -> requireContext().openBrowser(bean.param)
            "1" -> dispatchTopicItem(bean)
            "2" -> NewsDetailActivity.launch(requireContext(), bean.param)
            "3" -> ShowJ3Activity.launchShowJ3(requireContext(), bean.param)
            else -> {
                L.i("jumpSign --->>> ${bean?.jumpSign} 未知的banner类型，啥也不干。。。")
                debugToast("未知的类型！${bean?.jumpSign}")
            }
        }
    }

    //首页点击埋点
    private fun trackClick(id: String, isClick: Boolean = true) {
        // isClick false is used for view events, such as those the hot view reports.
        val action = if (isClick) "click_module" else "view_module"

        vm?.run { buryingPoint(brand, model, osVersion, action, id) }
    }

    /**
     * loading 失败，取消加载
     */
    override fun reqFailed(errorInfo: String?) {
        super.reqFailed(errorInfo)
        // Closes the refresh header so a failed request does not leave it spinning.
        vb?.niRefreshLayout?.finishRefresh()
    }
}
