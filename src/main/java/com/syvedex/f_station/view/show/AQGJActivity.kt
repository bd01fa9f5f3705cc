/*
 * A safety guide screen with two modes that toggle the same video player. Tapping the child view
 * or the old view swaps which layout is shown and calls playVideo with that mode's cover and
 * video. The oldMode flag decides which keeper activity the bottom button opens. AlphaChangeHelp,
 * registered as a lifecycle observer, fades the title bar as the scroll view moves. The activity's
 * pause, resume, back and destroy callbacks are passed on to the player and OrientationUtils.
 */
package com.syvedex.f_station.view.show

import android.os.Bundle
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityAqgjBinding
import com.syvedex.f_station.util.AlphaChangeHelp
import com.syvedex.f_station.view.keeper.KeeperCActivity
import com.syvedex.f_station.view.keeper.KeeperPActivity
import com.syvedex.f_station.view.keeper.KeeperServiceActivity
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L

class AQGJActivity : KeeperServiceActivity<ActivityAqgjBinding, UnitViewModel>() {

    /**
     * Created on the first playVideo call and reused after that; it stays null until then.
     */
    private var orientationUtils: OrientationUtils? = null
    private val coverCUrl = "https://cdn.media-host.example/coverC.jpg"
    private val videoCUrl = "https://cdn.media-host.example/mannerC.mp4"
    private val coverBUrl = "https://cdn.media-host.example/coverB.png"
    private val videoBUrl = "https://cdn.media-host.example/mannerB.mp4"
    /**
     * Starts as true to match the old-mode video that initView plays at the end.
     */
    private var oldMode = true

    /**
     * On the first call this creates OrientationUtils; on later calls it releases all playing
     * videos first, so the previous clip stops before the new URL is set up.
     */
    private fun playVideo(cover: String, url: String){
        //外部辅助的旋转，帮助全屏
        if (orientationUtils == null) orientationUtils = OrientationUtils(this, vb.aqgjVideoPlayer)
        else GSYVideoManager.releaseAllVideos()

        //初始化不打开外部的旋转
        orientationUtils?.isEnable = false
        vb.aqgjVideoPlayer.let {
            it.setUp(url, true , "")
            it.setAutoFullWithSize(true)
            //全屏动画
            it.setShowFullAnimation(false)
            it.setRotateViewAuto(false)
            // Each call builds a new thumbnail view, center-cropped, for the given cover.
            val imageView = ImageView(it.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoad.loadImage(imageView, cover)
            it.thumbImageView = imageView
            it.titleTextView.hidden()
            it.backButton.hidden()
            // Rebinding the handler on every call replaces the previous one; a tap rotates to
            // landscape and then opens the window fullscreen.
            it.fullscreenButton.click{
                //直接横屏
                orientationUtils?.resolveByClick()
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                vb.aqgjVideoPlayer.startWindowFullscreen(this@AQGJActivity, true, true)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("安全管家")
        vb.aqgjChildView.click{
            oldMode = false
            vb.aqgjChildLayout.show()
            vb.aqgjOldLayout.hidden()
            playVideo(coverBUrl, videoBUrl)
        }
        vb.aqgjOldView.click{
            oldMode = true
            vb.aqgjChildLayout.hidden()
            vb.aqgjOldLayout.show()
            playVideo(coverCUrl, videoCUrl)
        }
        vb.aqgjBtn.click {
            if(oldMode){
                jumpActivity(KeeperPActivity::class.java)
            }else {
                jumpActivity(KeeperCActivity::class.java)
            }
        }
        val alphaHelp = AlphaChangeHelp(barLayout, titleTxt,true)
        lifecycle.addObserver(alphaHelp)
        // The fade runs across 300dp of scroll, converted to pixels.
        alphaHelp.setScrollRange(300f.dip2px())
        vb.aqgjScrollLayout.setScrolling {
            alphaHelp.updateAlpha(it)
        }

        //播放老人视频
        playVideo(coverCUrl, videoCUrl)
    }

    override fun getVMClass(): Class<UnitViewModel> {
        return UnitViewModel::class.java
    }

    /**
     * The player is put back to portrait first. If GSYVideoManager then reports that it handled
     * leaving window fullscreen, the back press stops there; otherwise the activity finishes.
     */
    override fun onBackPressed() {
        if (orientationUtils != null) {
            L.i("orientationUtils?.backToProtVideo()")
            orientationUtils?.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) return
        finish()
    }


    /**
     * Stops all videos and releases the orientation listener, if one was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        // Keeps playback tied to the activity being visible; onResume continues it.
        vb.aqgjVideoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        vb.aqgjVideoPlayer.onVideoResume()
    }
}
