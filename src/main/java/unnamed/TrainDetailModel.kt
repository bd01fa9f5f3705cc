package unnamed

import com.syvedex.f_station.bean.TrainVideoInfoBean
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

/** Course player: the video with its access state, and the user's collect state. */
class TrainDetailModel : UserModel() {

    fun playVideo(videoId: String): Call<CommonBean<TrainVideoInfoBean>> = getHttpClient().getPlayVideo(videoId)

    fun isCollectVideo(videoId: String): Call<CommonBean<Boolean>> = getHttpClient().isCollectVideo(videoId)

    /** Collects the video, or removes it when already collected. */
    fun collectVideo(videoId: String): Call<CommonBean<Any>> = getHttpClient().collectVideo(videoId)
}
