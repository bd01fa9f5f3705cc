/*
 * Builds the two training page fragments, each created with argument 1, and creates the request
 * that reports a video's duration by sending videoId and duration through closeVideo.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.CommonBean
import retrofit2.Call

class VideoPlayRepository : UserModel() {
    fun buildFragments(): MutableList<Fragment> {
        val fragments = mutableListOf<Fragment>()
        fragments.add(TrainHome2Fragment.newInstance(1))
        fragments.add(TrainingFragment.newInstance(1))
        return fragments
    }

    fun reportVideoDuration(videoId: String, duration: String): Call<CommonBean<String>> {
        // The map from getMap gets the two fields added before it is converted into the request
        // body.
        return getHttpClient().closeVideo((getMap().apply {
            this["videoId"] = videoId
            this["duration"] = duration
        }).toRequestBody())
    }

}
