/*
 * City picker screen that shows an alphabetical city list with an index bar and sticky headers, a
 * row of frequently chosen cities, a row of hot cities and the current location. initAll builds
 * the list, loads the cities, wires the two tag rows and asks the view model for frequent cities,
 * whose result comes back through onAction. The location comes either from the argument bundle or,
 * when that has no city, from an AMap location service started on request. Picking a city can save
 * it as frequent through the view model, stores it in locationBean and posts a "locationSuccess"
 * event; explicit picks also finish the host activity.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.syvedex.city.suspension.SuspensionDecoration
import com.syvedex.city.widget.IndexBar
import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.f_station.databinding.FragmentCitySelectBinding
import com.syvedex.f_station.location.GaoDeLocationImpl
import com.syvedex.f_station.location.ILocation
import com.syvedex.f_station.location.LocationListener
import com.syvedex.f_station.location.LocationResponseBean
import com.syvedex.f_station.location.LocationUtil
import com.syvedex.f_station.viewmodel.city.CitySelectViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.*
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider

/**
 * 选择城市页面.
 *
 */
class CitySelectFragment : BaseVmFragment<FragmentCitySelectBinding,CitySelectViewModel>() {

    /**
     * Created in initAll only when the arguments carry no city; otherwise it stays null and every
     * ?. call on it is skipped.
     */
    private var locationService: ILocation<AMapLocation>? = null
    private var suspensionDecoration: SuspensionDecoration? = null
    private var cityAdapter: CityAdapter? = null
    /**
     * The value each publishLocation call sends: replaced whole on a location fix, changed field
     * by field by selectCity.
     */
    var locationBean = LocationResponseBean()

    /**
     * One instance is shared by the index bar, adapter and sticky-header decoration, so loadCities
     * clears and refills it instead of reassigning.
     */
    private val cityList: ArrayList<CitySelectBean> by lazy {
        ArrayList()
    }

    /** 全部城市，供搜索使用 */
    fun getCityList(): List<CitySelectBean> = cityList

    companion object {
        /**
         * A null bean is allowed; initAll then takes the no-location branch and shows the locate
         * button.
         */
        fun newInstance(bean: LocationResponseBean?): CitySelectFragment {
            val fragment = CitySelectFragment()
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }



    /**
     * setupCityList must run before loadCities, because loadCities hands the data to cityAdapter
     * and suspensionDecoration, which are null until setupCityList creates them.
     */
    override fun initAll() {
        setupCityList()
        loadCities()
        setupHeaderViews()
        vm?.loadFrequentlyCities()

        vb?.csGetLocationTxt?.click {
            startLocationWithPermission()
        }

        val bean = arguments?.getParcelable<LocationResponseBean>("bean")
        if (bean?.city.isNull()){
            vb?.csNoLocationTxt?.show()
            vb?.csGetLocationTxt?.show()
            vb?.csLocationTxt?.hidden()
            locationService = GaoDeLocationImpl(this)
            locationService?.locationListener = locationListener
        }else{
            vb?.csNoLocationTxt?.hidden()
            vb?.csGetLocationTxt?.hidden()
            vb?.csLocationTxt?.show()
            vb?.csLocationTxt?.text = "当前定位城市 ${bean?.city}"

            // Null fields from the argument bean fall back to empty strings.
            locationBean.city = bean?.city ?: ""
            locationBean.cityCode = bean?.cityCode ?: ""
        }
    }


    override fun onAction(action: IAction?) {
        when(action){
            is CityAction.FrequentlyCityAction ->{
                // An empty list hides the frequent-city row; a non-empty list replaces its tags.
                when(action.list.isEmpty()){
                    true->{ vb?.csUseView?.hidden() }
                    false->{
                        vb?.csUseView?.setTagData(action.list)
                    }
                }
            }
            is CityAction.SaveAction -> {

            }
            is CityAction.DeleteAllAction -> {

            }

        }
    }

    /**
     * Callbacks from the location service; only a successful fix changes state, and failures just
     * show a toast.
     */
    private val locationListener = object : LocationListener {
        override fun gpsChange(currentGpsStatus: Boolean) {
        }

        override fun locationFailedByGPSClose() {
            showToast("定位服务未开启，请先去开启")
            LocationUtil.openLocService(requireActivity())
        }

        override fun locationFailedByNoPermission() {
            showToast("用户拒绝位置权限申请，该功能无法正常使用！")
        }

        override fun locationFailedByOther() {
            showToast("定位失败，请稍后再试！")
        }

        override fun locationStarted() {
        }

        // A fix publishes the location without closing the page, switches the header to the
        // located city and saves that city as frequent.
        override fun locationSucceed(response: LocationResponseBean) {
            locationBean = response
            publishLocation()
            vb?.csNoLocationTxt?.hidden()
            vb?.csGetLocationTxt?.hidden()
            vb?.csLocationTxt?.show()
            vb?.csLocationTxt?.text = "当前定位城市 ${response.city}"
            notifyCitySelected(response.city,response.cityCode)
        }
    }

    // 查询/加载城市数据
    private fun loadCities() {
        // Loaded synchronously on the calling thread; the bar, adapter and decoration are then
        // pointed at the refilled shared list.
        val cities = CityLoader.loadCities(requireContext())
        cityList.clear()
        cityList += cities

        vb?.csBar?.let {
            it.setmSourceDatas(cityList)
            it.setHeaderViewCount(0)
            it.invalidate()
        }

        cityAdapter?.setNewInstance(cityList)
        suspensionDecoration?.setmDatas(cityList)
    }

    private fun setupCityList() {
        // Built around the still-empty shared list, which loadCities fills afterwards.
        suspensionDecoration = SuspensionDecoration(requireContext(), cityList)
        val layoutManager = LinearLayoutManager(requireContext())
        cityAdapter = CityAdapter().apply {
            // A tap saves the city as frequent, then selectCity publishes it and finishes the host
            // activity.
            setOnItemClickListener { _, _, position ->
                val sourceModel = cityAdapter?.getItem(position)

                notifyCitySelected(sourceModel?.city,sourceModel?.cityCode)
                selectCity(sourceModel?.city,sourceModel?.cityCode)
            }
        }

        vb?.csRv?.let {
            it.layoutManager = layoutManager
            it.addItemDecoration(suspensionDecoration!!)
            it.addItemDecoration(RecyclerViewDivider.getDefaultDivider2(requireContext()))
            it.adapter = cityAdapter
        }

        vb?.csBar?.let {
            it.setmOnIndexPressedListener(object : IndexBar.onIndexPressedListener {
                override fun onIndexPressed(index: Int, text: String?) {
                    vb?.csBarTxt?.text = text
                    vb?.csBarTxt?.show()

                    // getPosByTag gives -1 when no city has that index letter; then only the
                    // letter bubble shows. Otherwise the outer scroll layout first brings the list
                    // into view, and the matching item is put at the top with offset 0.
                    val position = it.getPosByTag(text)
                    if (position != -1) {
                        vb?.csScrollLayout?.scrollToChild(vb?.csRv)
                        layoutManager.scrollToPositionWithOffset(position, 0)
                    }
                }

                override fun onMotionEventEnd() {
                    vb?.csBarTxt?.hidden()
                }
            })
            it.setNeedRealIndex(false)
            it.setmLayoutManager(layoutManager)
        }

    }

    private fun setupHeaderViews() {
        // city and cityCode inside these lambdas are read from the tapped tag. A frequent-city tap
        // only selects, while a hot-city tap also saves the city as frequent.
        vb?.csUseView?.itemTagClick = {
            selectCity(city,cityCode)
        }
        vb?.csUseView?.deleteClick = {
            vm?.deleteAllFrequentlyData()
        }
        vb?.csHotView?.itemTagClick = {
            notifyCitySelected(city,cityCode)
            selectCity(city,cityCode)
        }
        vb?.csHotView?.setTagData(HomeDataProvider.getCityOptions())
    }

    /**
     * Null arguments become empty strings, e.g. selectCity(null, "010") publishes city "" with
     * cityCode "010", then closes the page.
     */
    fun selectCity(city: String?, cityCode: String?) {
        locationBean.city = city ?: ""
        locationBean.cityCode = cityCode ?: ""
        publishLocation(true)
    }

    /**
     * 保存常选城市
     */
    fun notifyCitySelected(city: String?, cityCode: String?) {
        vm?.saveFrequentlyCityData(city,cityCode)
    }

    override fun getViewModelClass() = CitySelectViewModel::class.java


    override val isLazy = false

    /**
     * The event carries the live locationBean object. Only selectCity passes true, so a location
     * fix keeps the page open.
     */
    private fun publishLocation(isNeedClose: Boolean = false) {
        sendEvent("locationSuccess", LocationSuccessEB(locationBean))
        if (isNeedClose)fragmentActivity?.finish()
    }


    private fun startLocationWithPermission() {
        // A null answer, including when locationService was never created, counts as no
        // permission, so the reason dialog is shown first.
        if ((true != locationService?.hasLocationPermission())) {
            PermissionReasonDialog.newInstance(1).apply {
                setDialogChildClickListener {view, data ->
                    view ?: return@setDialogChildClickListener
                    locationService?.startLocation()
                }
            }.show(fragmentActivity!!.supportFragmentManager, "PermissionDialog")
        } else {
            locationService?.startLocation()
        }
    }

}
