/*
 * Builds Retrofit calls for device information and paged device records, all through the HTTP
 * client inherited from UserModel. The three single-item lookups pass the id straight to their
 * endpoints. The two paged queries each fill a parameter map with a page size of 10, the page
 * number and a date range, and getDeviceItemsByType also adds a type filter. None of the returned
 * Call objects is executed here; the caller enqueues or executes them.
 */
package unnamed

import com.syvedex.f_station.bean.DDeviceInfoBean
import com.syvedex.f_station.bean.DDeviceItemBean
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.PageBean
import retrofit2.Call

class DeviceApi : UserModel() {

    fun getDeviceInfo(id: String): Call<CommonBean<DDeviceInfoBean>> {
        return getHttpClient().getMainEquipInfo(id)
    }

    fun getDeviceItemsByType(pageNo : Int  , type : Int ,fromDate: String?  ,
                             toDate  : String?) : Call<CommonBean<PageBean<DDeviceItemBean>>>{
        val params = getMap()
        params["pageSize"]    = 10
        params["pageNum"] = pageNo
        params["type"]    = type

        // The start bound goes through toDayStart and the end bound through toDayEnd, and both go
        // in with autoPut rather than a direct assignment because the dates are nullable.
        params.autoPut("start" , fromDate.toDayStart())
        params.autoPut("end" , toDate.toDayEnd())

        return getHttpClient().getMainRecordList(params)
    }

    fun getDeviceInfoDetail(id: String): Call<CommonBean<DDeviceInfoBean>> {
        return getHttpClient().getMainVehicleInfo(id)
    }

    fun getDeviceStatus(id: String): Call<CommonBean<DDeviceInfoBean>> {
        return getHttpClient().getFieldTrainingInfo(id)
    }

    /**
     * Builds the same map as getDeviceItemsByType except for the type entry, and sends it to a
     * different endpoint.
     */
    fun getDeviceItems(pageNo : Int , fromDate: String?, toDate  : String?) : Call<CommonBean<PageBean<DDeviceItemBean>>>{
        val params = getMap()
        params["pageSize"]    = 10
        params["pageNum"] = pageNo

        params.autoPut("start" , fromDate.toDayStart())
        params.autoPut("end" , toDate.toDayEnd())

        return getHttpClient().getFieldTrainingPage(params)
    }
}
