/*
 * Builds Retrofit calls for the submitted-record list and its detail. Each method starts from the
 * base parameter map that getMap() returns, adds its own keys and passes the map to the HTTP
 * client. Nothing is sent here: the caller must enqueue or execute the returned Call.
 */
package unnamed

import com.syvedex.f_station.bean.NeedInfoBean
import com.syvedex.f_station.bean.NeedItemBean
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.PageBean
import retrofit2.Call

/**
 * 需求记录：用户通过申请表单提交的记录列表与详情
 */
class NeedModel : UserModel() {

    /**
     * Pages of 10. [type] "1" 入场信息 / "2" 其他; a null [status] asks for every status.
     */
    fun getNeedList(pageNo: Int, type: String, status: String?): Call<CommonBean<PageBean<NeedItemBean>>> =
        getHttpClient().getCommitRecord1(getMap().apply {
            this["pageNum"] = pageNo
            this["pageSize"] = 10
            this["type"] = type
            autoPut("status", status)
        })

    fun getNeedInfo(id: String, type: String): Call<CommonBean<NeedInfoBean>> =
        getHttpClient().getCommitInfo(getMap().apply {
            this["id"] = id
            this["type"] = type
        })
}
