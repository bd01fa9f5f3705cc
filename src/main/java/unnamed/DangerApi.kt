/*
 * Builds request data for reporting, updating, rectifying, cancelling, deleting, paging and
 * looking up dangers. Each method returns the HTTP client's Retrofit Call without running it, so
 * callers must execute or enqueue it themselves. Write calls fill a map from getMap(), inherited
 * from UserModel, and send it through toRequestBody. Lookups pass an id, or the map itself for
 * paging. reportDanger and updateDanger fill the same fields, with updateDanger adding id. Both
 * read the selected sites and the stored user id and phone at the moment they are called.
 */
package unnamed

import com.syvedex.f_station.bean.DangerInfoBean
import com.syvedex.f_station.bean.DangerItemBean
import com.syvedex.f_station.bean.DangerObject2Bean
import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.f_station.bean.NewDangerAddNetItemBean
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.PageBean

import retrofit2.Call

class DangerApi : UserModel() {

    /**
     *上报危险
     * @param type 为true时上传communityId，否则上传communityName
     */
    fun reportDanger(
        type: Boolean,
        dangerArea: KeyValueBean?,
        dangerType: DangerObject2Bean?,
        communityId: KeyValueBean?,
        communityName: String?,
        dangerAddress: String,
        reportType: KeyValueBean?,
        reportTime: String?,
        dangersDescribe: String,
        urls: Array<String>,
    ): Call<CommonBean<NullBean>> {
        val params = getMap()
        // Description, area code and pictures travel together as the single entry of
        // dangersTypeList. A missing area, or an area without a code, is sent as an empty string.
        val dangers = NewDangerAddNetItemBean(
            dangersDescribe,
            dangerArea?.code ?: "",
            urls
        )
        val list = arrayListOf<NewDangerAddNetItemBean>()
        list.add(dangers)
        params.apply {
            // True gives dwellingType "0" and sends communityId. False gives "1" and sends
            // communityName instead, so only one of the two keys is present.
            this["dwellingType"] = if (type) "0" else "1"
            this["dangersTypeList"] = list
            this["addrType"] = dangerType?.code?:""
            if (type) {
                this["communityId"] = communityId?.code ?: ""
            } else {
                this["communityName"] = communityName ?: ""
            }
            this["dangersAddress"] = dangerAddress
            this["dangersSource"] = reportType?.code?:""
            // These values are read while the request is built, so the current site selection,
            // user id and phone go with it.
            this["microId"] = SiteManager.getInstance().getSelectedSiteIds()
            this["reportUserId"] = UserPreferences.getUserId()
            this["contactPhone"] = UserPreferences.getPhone()
            this.autoPut("reportTime", reportTime)
        }
        return getHttpClient().createDangersRectify(params.toRequestBody())
    }

    /**
     *整改危险
     */
    fun rectifyDanger(
        id: String,
        time: String,
        result: String,
        pics: Array<String>,
    ): Call<CommonBean<NullBean>> {
        // Only these four fields, plus whatever getMap() starts with, go into the body.
        return getHttpClient().rectify(getMap().apply {
            this["id"] = id
            this["rectifyTime"] = time
            this["rectifyResult"] = result
            this["urls"] = pics
        }.toRequestBody())
    }

    /**
     *删除危险
     */
    fun deleteDanger(id: String): Call<CommonBean<NullBean>> {
        return getHttpClient().deleteDangersRectify(id)
    }

    /**
     *更新危险
     */
    fun updateDanger(
        id: String,
        type: Boolean,
        dangerArea: KeyValueBean?,
        dangerType: DangerObject2Bean?,
        communityId: KeyValueBean?,
        communityName: String?,
        dangerAddress: String,
        reportType: KeyValueBean?,
        reportTime: String?,
        dangersDescribe: String,
        urls: Array<String>,
    ): Call<CommonBean<NullBean>> {
        // Keep these fields in step with reportDanger. Both send the same keys, and this one adds
        // id.
        val params = getMap()
        params.apply {
            this["id"] = id
            this["dwellingType"] = if (type) "0" else "1"
            val dangers = NewDangerAddNetItemBean(
                dangersDescribe,
                dangerArea?.code ?: "",
                urls
            )
            val list = arrayListOf<NewDangerAddNetItemBean>()
            list.add(dangers)
            this["dangersTypeList"] = list
            this["addrType"] = dangerType?.code?:""
            if (type) {
                this["communityId"] = communityId?.code ?: ""
            } else {
                this["communityName"] = communityName ?: ""
            }
            this["dangersAddress"] = dangerAddress
            this["dangersSource"] = reportType?.code?:""
            this["microId"] = SiteManager.getInstance().getSelectedSiteIds()
            this["reportUserId"] = UserPreferences.getUserId()
            this["contactPhone"] = UserPreferences.getPhone()
            this.autoPut("reportTime", reportTime)
        }
        return getHttpClient().updateDangersRectify(params.toRequestBody())
    }

    /**
     *危险详情
     */
    fun getDangerDetail(id: String): Call<CommonBean<DangerInfoBean>> {
        return getHttpClient().getDangersRectifyInfo(id)
    }

    /**
     * 整改危险列表
     */
    fun getDangerPage(
        pageIndex: Int,
        start: String?,
        end: String?,
        flag: String?,
    ): Call<CommonBean<PageBean<DangerItemBean>>> {
        return getHttpClient().getDangersRectifyPage(getMap().apply {
            this["pageNum"] = pageIndex
            // Page size is fixed at 10 for every request.
            this["pageSize"] = 10
            autoPut("start", start.toDayStart())
            autoPut("end", end.toDayEnd())
            // The third autoPut argument is false only when flag is "-1", so that value is handled
            // apart from real states.
            autoPut("rectifyState", flag, flag != "-1")
        })
    }

    /**
     *作废危险
     */
    fun cancelDanger(id: String): Call<CommonBean<Any>> {
        // Cancelling goes through the client's reportDangers call with only the id, and the
        // response body is typed Any.
        return getHttpClient().reportDangers(id)
    }

    /**
     *获取危险类型
     */
    fun getDangerObjects(type: String): Call<CommonBean<List<DangerObject2Bean>>> {
        // The returned DangerObject2Bean list has the type that reportDanger and updateDanger take
        // as dangerType, whose code becomes addrType.
        return getHttpClient().getAddressTypeTree(type)
    }

    fun getDangerCategories(): Call<CommonBean<List<KeyValueBean>>> {
        return getHttpClient().getCommunityList()
    }
}
