package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.MenuItemBean
import com.syvedex.f_station.bean.TrainTagBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import com.syvedex.fs_lib.http.PageBean
import retrofit2.Call

/**
 * Training home: banners, topic tags, the video page, the watch-position report and the tabs of
 * the training shell (courses, then study history).
 */
class TrainModel : UserModel() {

    fun bannerCall(): Call<CommonBean<List<FSBannerBean>>> = getHttpClient().getBanners()

    fun videoTagListCall(): Call<CommonBean<List<TrainTagBean>>> = getHttpClient().getTrainTopics()

    /** A null subTopicId is left out of the query. */
    fun videoListCall(pageNo: Int, topicId: String, subTopicId: String?): Call<CommonBean<PageBean<TrainVideoItemBean>>> =
        getHttpClient().getTrainVideoPage(getMap().apply {
            put("pageNo", pageNo)
            put("topicId", topicId)
            autoPut("subTopicId", subTopicId)
        })

    /** duration is the last watch position in whole seconds. */
    fun videoCloseCall(videoId: String, duration: String): Call<CommonBean<String>> =
        getHttpClient().closeVideo(getMap().apply {
            put("videoId", videoId)
            put("duration", duration)
        }.toRequestBody())

    fun fragmentList(): MutableList<Fragment> =
        mutableListOf(TrainHome2Fragment.newInstance(-1), TrainHistoryFragment())

    fun fragmentTitles(): MutableList<MenuItemBean> = mutableListOf(
        MenuItemBean(itemId = 0, order = 0, titleRes = R.string.str_train_course, icon = R.drawable.ni_menu_video_selector),
        MenuItemBean(itemId = 1, order = 1, titleRes = R.string.str_train_history, icon = R.drawable.ic_ni_study)
    )
}
