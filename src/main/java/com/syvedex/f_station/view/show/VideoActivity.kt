/*
 * Plays one video full screen with GSYVideoPlayer. initView reads the videoUrl, videoTitle and
 * optional videoThumbPic extras. For one fixed URL, or any URL starting with "file", it first
 * switches the global player engine to Ijk. It then sets up the thumbnail, title, back button and
 * swipe gestures, and starts playback. onPause and onResume forward to the player. onDestroy
 * switches the engine back to Exo under the same condition, then releases all videos and the
 * orientation listener.
 */
package com.syvedex.f_station.view.show

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityVideoBinding
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.setFullScreen
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L
import unnamed.VideoPlayerConfig

class VideoActivity : FSVBActivity<ActivityVideoBinding, UnitViewModel>() {
    override fun getBarState(): Boolean {
        return false
    }

    /**
     * Created in initView and released in onDestroy; it stays null if initView never ran.
     */
    var orientationUtils: OrientationUtils? = null
    /**
     * Kept as a field because onDestroy repeats the URL test to undo the engine switch made here.
     */
    var videoUrl = ""
    override fun initView(savedInstanceState: Bundle?) {
        setFullScreen(true)
        videoUrl = intent.getStringExtra("videoUrl") ?: ""
        // The engine is chosen through global VideoPlayerConfig before setUp, and onDestroy uses
        // this identical condition to restore Exo, so the two tests must change together.
        if (videoUrl == "http://vod.fire-station.example/1471737577584197632" || videoUrl.startsWith("file")) {
            VideoPlayerConfig.useIjkPlayer()
        }
        L.e("videoUrl --->>> $videoUrl")
        val videoTitle = intent.getStringExtra("videoTitle")
        val videoThumbPic = intent.getStringExtra("videoThumbPic")
        //gsy
        vb.videoPlayer.apply {
            setUp(videoUrl, true, videoTitle)
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // With no thumbnail extra, the video URL itself is passed to ImageLoad as the cover
            // source.
            if (videoThumbPic.isNull()) {
                ImageLoad.loadImage(imageView, videoUrl)
            } else {
                ImageLoad.loadImage(imageView, videoThumbPic)
            }
            thumbImageView = imageView
            titleTextView.show()
            backButton.show()
            //外部辅助的旋转，帮助全屏
            orientationUtils = OrientationUtils(this@VideoActivity, this)
            fullscreenButton.hidden()
            //是否可以滑动调整
            setIsTouchWiget(true)
            backButton.click {
                this@VideoActivity.onBackPressed()
            }
            setNeedOrientationUtils(false)
            startPlayLogic()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The callbacks are cleared after super.onBackPressed has already started finishing the
        // activity.
        vb.videoPlayer.setVideoAllCallBack(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (videoUrl == "http://vod.fire-station.example/1471737577584197632" || videoUrl.startsWith("file")) {
            VideoPlayerConfig.useExoPlayer()
        }
        // Releases every player held by GSYVideoManager, not only this activity's player.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
        L.i("VideoActivity onDestroy...")
    }

    override fun onPause() {
        super.onPause()
        vb.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        vb.videoPlayer.onVideoResume()
    }

    override fun getVMClass(): Class<UnitViewModel> {
        return UnitViewModel::class.java
    }

    companion object {
        fun launchVideo(context: Context, videoUrl: String, videoTitle: String, videoThumbPic: String? = null) {
            val map = getMap()
            map["videoUrl"] = videoUrl
            map["videoTitle"] = videoTitle
            // The thumbnail key is added only when isNull is false, which lets initView fall back
            // to the video URL.
            if (!videoThumbPic.isNull()) {
                map["videoThumbPic"] = videoThumbPic
            }
            context.jumpActivity(VideoActivity::class.java, map)
        }
    }
}
