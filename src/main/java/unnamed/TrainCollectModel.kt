package unnamed

import com.syvedex.f_station.bean.TrainCollectItemBean
import com.syvedex.fs_lib.extend.toJson
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.PageBean
import retrofit2.Call

/** The user's collected videos, ten a page, and removing several at once. */
class TrainCollectModel : UserModel() {

    fun requestList(pageNo: Int): Call<CommonBean<PageBean<TrainCollectItemBean>>> =
        getHttpClient().getCollectVideoList(getMap().apply {
            put("pageNo", pageNo)
            put("pageSize", 10)
        })

    /** The ids go as a JSON array body. */
    fun requestDelete(ids: Array<String>): Call<CommonBean<Any>> =
        getHttpClient().deleteCollectVideos(ids.toJson().toRequestBody())
}
