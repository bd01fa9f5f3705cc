/*
 * Builds Retrofit calls for the training video search screen on top of UserModel's HTTP client,
 * and turns a keyword array into search-history beans. The returned Calls are not executed here.
 */
package unnamed

import com.syvedex.f_station.bean.TrainHistorySearchBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.PageBean
import retrofit2.Call

class TrainApi : UserModel() {

    fun logout(): Call<CommonBean<NullBean>> {
        return getHttpClient().clearSearchKeywords()
    }

    fun parseSearchHistory(ss: Array<String>?): List<TrainHistorySearchBean> {
        val list = mutableListOf<TrainHistorySearchBean>()
        // Null or empty input yields an empty list rather than null.
        if (ss == null || ss.isEmpty())
            return list

        ss?.forEach {
            list.add(TrainHistorySearchBean(it))
        }
        return list
    }

    /**
     * The keyword array may be null inside the response; the view model passes it on as null.
     */
    fun getHotKeywords(): Call<CommonBean<Array<String>>> {
        return getHttpClient().getSearchKeywords()
    }

    fun searchVideos(keyStr: String, page: Int): Call<CommonBean<PageBean<TrainVideoItemBean>>> {
        val service = getHttpClient()
        val member = getMap()
        member.put("keyword", keyStr)
        member.put("pageNum", page)
        // Page size is fixed at 10, and pageNum is sent as given, so the caller decides whether
        // pages start at 0 or 1.
        member.put("pageSize", 10)
        return service.searchVideos(member)
    }

}
