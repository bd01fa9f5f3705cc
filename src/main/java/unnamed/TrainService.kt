package unnamed

import com.syvedex.f_station.bean.TrainStudyBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

/** Study history: watched videos and study totals, filtered by a time range id and a topic. */
class TrainService : UserModel() {

    /** A null filter is left out of the query, which means all. */
    fun historyCall(timeType: String?, topicId: String?): Call<CommonBean<List<TrainVideoItemBean>>> =
        getHttpClient().getPlayHistory(getMap().apply {
            autoPut("timeType", timeType)
            autoPut("topicId", topicId)
        })

    fun studyTagCall(timeType: String?): Call<CommonBean<TrainStudyBean>> =
        getHttpClient().getPlayStsInfo(getMap().apply {
            autoPut("timeType", timeType)
        })
}
