/*
 * Offers one method per station endpoint: site, units, vehicles, staff and equipment, plus vehicle
 * and equipment records. Each method gets the client from getHttpClient() and returns that
 * client's Call. All but getVehicleRecordList forward directly, passing at most an id; that one
 * builds a parameter map first.
 */
package unnamed

import com.syvedex.fs_lib.extend.getMap
import com.syvedex.f_station.bean.EquipInfoBean
import com.syvedex.f_station.bean.EquipRecordBean
import com.syvedex.f_station.bean.SiteInfoBean
import com.syvedex.f_station.bean.StaffInfoBean
import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.f_station.bean.UnitInfoBean
import com.syvedex.f_station.bean.UnitItemBean
import com.syvedex.f_station.bean.VehicleInfoBean
import com.syvedex.f_station.bean.VehicleItemBean
import com.syvedex.f_station.bean.VehicleRecordItemBean
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

/**
 * Each call builds a fresh API with getHttpClient() and returns an unexecuted Call, so the caller
 * decides when and where it runs.
 */
class StationApi : UserModel() {

    fun getSiteInfo(): Call<CommonBean<SiteInfoBean>> = getHttpClient().getSiteInfo()

    fun getUnitList(): Call<CommonBean<List<UnitItemBean>>> = getHttpClient().getUnitList()

    fun getUnitInfo(id: String): Call<CommonBean<UnitInfoBean>> = getHttpClient().getUnitInfo(id)

    fun getVehicleList(): Call<CommonBean<List<VehicleItemBean>>> = getHttpClient().getVehicleList()

    fun getVehicleInfo(id: String): Call<CommonBean<VehicleInfoBean>> = getHttpClient().getVehicleInfo(id)

    fun getStaffList(): Call<CommonBean<List<StaffItemBean>>> = getHttpClient().getStaffList()

    /**
     * Goes to the client's getStaffDetail, not a method named getStaffInfo.
     */
    fun getStaffInfo(id: String): Call<CommonBean<StaffInfoBean>> = getHttpClient().getStaffDetail(id)

    fun getEquipInfo(id: String): Call<CommonBean<EquipInfoBean>> = getHttpClient().getEquipInfo(id)

    fun getVehicleRecordList(id: String, start: String?, end: String?): Call<CommonBean<List<VehicleRecordItemBean>>> {
        val api = getHttpClient()
        // The map starts from getMap() and always receives the id.
        val params = getMap()
        params["id"] = id
        // start and end are added only when isNull() returns false; the value is then forced
        // non-null with !!, so a call with neither sends just the id.
        if (!start.isNull()) params["start"] = start!!
        if (!end.isNull()) params["end"] = end!!
        return api.getVehicleRecord(params)
    }

    /**
     * Goes to the client's getEquipAddRecord.
     */
    fun getEquipRecord(id: String): Call<CommonBean<EquipRecordBean>> = getHttpClient().getEquipAddRecord(id)

}
