/*
 * Keeps the list of frequently used cities. Each method calls the model to delete, load or save
 * cities and sends the result to observers as a CityAction.
 */
package com.syvedex.f_station.viewmodel.city

import com.syvedex.f_station.common.FSViewModel
import com.syvedex.f_station.location.FrequentlyCityBean
import com.syvedex.fs_lib.util.sys.L
import unnamed.CityAction
import unnamed.FrequentlyCityDao

class CitySelectViewModel : FSViewModel<FrequentlyCityDao, CityAction>() {

    /**
     * 城市选择页面情况历史记录
     */
    fun deleteAllFrequentlyData() {
        with(getModel()) {
            val count = deleteAllCities()
            L.i("CitySelectViewModel.deleteAllFrequentlyData --->>> 已删除${count}条数据")
            // The number of deleted rows is sent, so observers can tell when nothing was removed.
            sendAction(CityAction.DeleteAllAction(count))
        }
    }

    fun loadFrequentlyCities() {
        val frequentlyCities :List<FrequentlyCityBean> = getModel().getRecentCities()
        sendAction(CityAction.FrequentlyCityAction(getModel().convertToCitySelects(frequentlyCities)))
    }

    fun saveFrequentlyCityData(cityName: String?, cityCode: String?) {
        // A null name or code is saved as an empty string rather than skipped, and saveCity's
        // result is logged and sent unchanged.
        getModel().saveCity(cityName ?: "", cityCode ?: "").let {
            L.i("CitySelectViewModel.saveFrequentlyCityData --->>> $it")
            sendAction(CityAction.SaveAction(it))
        }
    }
}
