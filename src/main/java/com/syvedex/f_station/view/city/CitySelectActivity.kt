/*
 * City picker screen: a CitySelectFragment holds the full city list, and a search box filters that
 * list into a results overlay backed by CityAdapter. start() packs a LocationResponseBean under
 * "locationBean". initView reads it back and adds the fragment under the tag "CitySelectFragment".
 * filterCities and selectCity look the fragment up by that same tag, so the key and the tag must
 * match in every place they appear. Tapping a search result hands its city name and code back to
 * the fragment.
 */
package com.syvedex.f_station.view.city

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityCitySelectBinding
import com.syvedex.f_station.location.LocationResponseBean
import com.syvedex.fs_lib.extend.autoSet
import com.syvedex.fs_lib.extend.checkTxtTrue
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.closeKeyboard
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.watcher
import unnamed.CityAdapter
import unnamed.CitySelectFragment
import unnamed.filterByCity

class CitySelectActivity : FSVBActivity<ActivityCitySelectBinding, UnitViewModel>() {

    private var cityAdapter: CityAdapter? = null

    companion object {
        /**
         * The extra key "locationBean" must match the key that initView reads with
         * getParcelableExtra.
         */
        fun start(context: Context, bean: LocationResponseBean) {
            val params = getMap()
            params.put("locationBean", bean)
            context.jumpActivity(CitySelectActivity::class.java, params)
        }
    }

    override fun getVMClass(): Class<UnitViewModel> = UnitViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("")
        setBarColor(R.color.white)
        setNavigationIcon(R.drawable.svg_back_black)
        // Up to API 28 the light status bar is set with the deprecated systemUiVisibility flags;
        // newer versions go through setStatusBarTxtColor(true).
        if (Build.VERSION.SDK_INT <= 28) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            setStatusBarTxtColor(true)
        }

        vb.csSearchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val key = v?.text?.toString()
                // actions other than search are consumed as well
                var switch = true
                // For a search action, switch becomes true again if either check fails, so the
                // method returns false only when the key passed both checks.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    switch = false
                    if (key.isNull()) {
                        switch = true
                        showToast("城市名称不能为空")
                    }
                    if (key != null && !key.checkTxtTrue()) {
                        switch = true
                        showToast("城市名称" + getStringById(com.syvedex.fs_lib.R.string.msg_error))
                    }
                    // Filtering and closing the keyboard happen only on a valid key; a rejected
                    // key leaves the keyboard open after the toast.
                    if (!switch) {
                        filterCities(key ?: "")
                        (vb.csSearchEdit.context as? Activity)?.closeKeyboard()
                    }
                }
                return switch
            }
        })
        // The clear icon gets true while the field holds any text and false once it is null or
        // empty.
        vb.csSearchEdit.watcher {
            textChanged { s, _, _, _ ->
                vb.csSearchClearPic.autoSet(!(s == null || s.isEmpty()))
            }
        }
        // Clearing the text also hides the results layout that filterCities shows, which uncovers
        // the fragment's list again.
        vb.csSearchClearPic.click {
            vb.csSearchEdit.setText(null)
            vb.csSearchResultLayout.hidden()
        }
        val locationBean = intent.getParcelableExtra<LocationResponseBean>("locationBean")
        // On recreation the fragment manager restores the fragment under its tag, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.csFragmetLayout,
                    CitySelectFragment.newInstance(locationBean),
                    "CitySelectFragment"
                )
                .commit()
        }
        initAdapter()
    }

    private fun initAdapter() {
        cityAdapter = CityAdapter().apply {
            // The item is read back from cityAdapter by the clicked position.
            setOnItemClickListener { _, _, position ->
                selectCity(cityAdapter?.getItem(position))
            }
        }
        vb.cssRV.layoutManager = LinearLayoutManager(this@CitySelectActivity)
        vb.cssRV.adapter = cityAdapter
    }

    /**
     * If no fragment is found under the tag, the tap does nothing; a null bean passes null name
     * and code to both fragment calls.
     */
    private fun selectCity(bean: CitySelectBean?) {
        val fg =
            supportFragmentManager.findFragmentByTag("CitySelectFragment") as? CitySelectFragment
        fg?.run {
            notifyCitySelected(bean?.city, bean?.cityCode)
            selectCity(bean?.city, bean?.cityCode)
        }
    }

    /**
     * The search only ever covers the list the fragment currently holds. A null list, an empty
     * list or no matches clears the adapter and shows the empty text. For example, three cities
     * and a key matching one shows one row and hides the empty text. The results layout is shown
     * in every case.
     */
    private fun filterCities(key: String) {
        val fg =
            supportFragmentManager.findFragmentByTag("CitySelectFragment") as? CitySelectFragment
        val cityList = fg?.getCityList()

        if (cityList.isNullOrEmpty()) {
            cityAdapter?.setNewInstance(null)
            vb.cssEmptyTxt.show()
        } else {
            val cities = cityList.filterByCity(key)
            if (cities.isEmpty()) {
                cityAdapter?.setNewInstance(null)
                vb.cssEmptyTxt.show()
            } else {
                // Copies the matches into a mutable list handed to the adapter.
                cityAdapter?.setNewInstance(cities.toMutableList())
                vb.cssEmptyTxt.hidden()
            }
        }
        vb.csSearchResultLayout.show()
    }


}
