/*
 * Builds rescue requests from getHttpClient(): one item by id, a filtered page of ten, and the
 * type list.
 */
package unnamed

import com.syvedex.fs_lib.extend.getMap
import com.syvedex.f_station.bean.PoliceItemBean
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.PageBean

import retrofit2.Call

class PoliceRepository : UserModel() {


    fun getPoliceInfo(id: String) = getHttpClient().getRescueById(id)

    fun getPoliceList(
        pageNum: Int,
        bjType: String?,
        startTime: String?,
        endTime: String?,
    ): Call<CommonBean<PageBean<PoliceItemBean>>> {
        val service = getHttpClient()
        val params = getMap()
        params["pageNum"] = pageNum
        // Page size is fixed here, so callers choose only pageNum.
        params["pageSize"] = 10
        // "-1" means all types, so the filter is left out
        params.autoPut("emergencyType", bjType, bjType != "-1")
        params.autoPut("start", startTime.toDayStart())
        params.autoPut("end", endTime.toDayEnd())
        // Returns the Call unsent, and the caller must execute it.
        return service.getRescueList(params)
    }

    fun getPoliceTypes() = getHttpClient().getEmergencyTypes()
}
