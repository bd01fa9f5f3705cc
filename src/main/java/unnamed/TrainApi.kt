package unnamed

import com.syvedex.f_station.bean.TrainHistorySearchBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.NullBean
import com.syvedex.fs_lib.http.PageBean
import retrofit2.Call

class TrainApi : UserModel() {

    fun logout(): Call<CommonBean<NullBean>> {
        return service().clearSearchKeywords()
    }

    fun parseSearchHistory(ss: Array<String>?): List<TrainHistorySearchBean> {
        val list = mutableListOf<TrainHistorySearchBean>()
        // Null or empty input yields an empty mutable list, never null.
        if (ss == null || ss.isEmpty())
            return list

        ss?.forEach {
            list.add(TrainHistorySearchBean(it))
        }
        return list
    }

    /**
     * The keyword array may be null inside the response.
     */
    fun getHotKeywords(): Call<CommonBean<Array<String>?>> {
        return service().getSearchKeywords()
    }

    fun searchVideos(keyStr: String, page: Int): Call<CommonBean<PageBean<TrainVideoItemBean>>> {
        val service = service()
        // pageNum comes from the caller; pageSize is fixed at ten results per request.
        val member = map
        member.put("keyword", keyStr)
        member.put("pageNum", page)
        member.put("pageSize", 10)
        return service.searchVideos(member)
    }

}
