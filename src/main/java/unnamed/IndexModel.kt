/*
 * Builds Retrofit calls for the new home page through the HTTP client inherited from UserModel.
 * Each method returns an unexecuted Call, which the caller enqueues or executes.
 */
package unnamed

import com.syvedex.f_station.bean.IndexHotBean
import com.syvedex.f_station.bean.IndexPageBean
import com.syvedex.f_station.bean.UserInfoBean
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

/**
 * 新首页(NewIndexFragment)的接口：首页内容、城市热门文章、点击埋点、用户站点信息
 */
class IndexModel : UserModel() {

    fun getPage(): Call<CommonBean<IndexPageBean>> = getHttpClient().getHomePageItems()

    /** 城市为空时不传，取全国热门 */
    fun getHot(cityName: String?, cityCode: String?): Call<CommonBean<List<IndexHotBean>>> =
        getHttpClient().getHomeAdvices(HashMap<String, Any>().apply {
            // Null or empty names and codes are left out, so with neither given the request sends
            // an empty map.
            if (!cityName.isNullOrEmpty()) put("cityName", cityName)
            if (!cityCode.isNullOrEmpty()) put("cityCode", cityCode)
        })

    fun buryingPoint(
        deviceBrand: String, deviceModel: String, deviceVersion: String,
        eventType: String, moduleId: String, page: String
    ): Call<CommonBean<Any>> = getHttpClient().reportBuryingPoint(getMap().apply {
        put("deviceBrand", deviceBrand)
        put("deviceModel", deviceModel)
        put("deviceVersion", deviceVersion)
        put("eventType", eventType)
        put("moduleId", moduleId)
        put("page", page)
    }.toRequestBody())

    /**
     * The same call as UserModel.getUserInfo, under the home page's name.
     */
    fun userSiteInfo(): Call<CommonBean<UserInfoBean>> = getUserInfo()
}
