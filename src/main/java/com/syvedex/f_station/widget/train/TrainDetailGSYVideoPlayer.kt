/*
 * A video player view that refuses to start unless the URL ends in a known video extension, and
 * reports prepare, seek and quit-fullscreen events through nullable lambdas. It also runs itself
 * as a Runnable on a one-second loop that counts the seconds spent in state 2. A per-URL map
 * records whether the product overlay is hidden. cloneParams fills and wires the overlay on the
 * copied players, and the overlay's onChange writes the map. Quitting fullscreen and isHidden read
 * the map back. The timer starts in init and stops in onDetachedFromWindow.
 */
package com.syvedex.f_station.widget.train

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Surface
import android.widget.SeekBar
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.syvedex.f_station.R
import com.syvedex.f_station.view.train.TrainDetailActivity
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import androidx.collection.ArrayMap

class TrainDetailGSYVideoPlayer : StandardGSYVideoPlayer, Runnable {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    /** 准备完毕回调 **/
    var onPrepared: (() -> Unit)? = null
    /** 手动拖动进度条回调 **/
    var onSeek: ((Long) -> Unit)? = null
    /** 退出全屏回调 **/
    var onQuitFullscreen: ((isHidden: Boolean) -> Unit)? = null

    /**
     * Bound in initTimer to the looper of the calling thread; the `!!` throws if that thread has
     * no looper.
     */
    private var timerHandler: Handler? = null
    /** 视频真实播放时间 **/
    var videoRealDuration = 0

    init {
        // 后退按键监听，退出当前activity，返回上一级页面
        setBackFromFullScreenListener { (context as? TrainDetailActivity)?.onBackPressed() }
        setVideoAllCallBack(object : GSYSampleCallBack(){
            override fun onPrepared(s: String?, vararg objects: Any?) {
                L.i("视频准备完毕")
                onPrepared?.invoke()
            }

            override fun onQuitFullscreen(s: String?, vararg objects: Any?) {
                super.onQuitFullscreen(s, *objects)
                // A URL with no entry, for example after the map is cleared, reports false (not
                // hidden).
                val isHidden = stateMap[mUrl]?: false
                onQuitFullscreen?.invoke(isHidden)
                L.i("onQuitFullscreen() === 退出全屏 isHidden：${isHidden}")
            }

            override fun onAutoComplete(s: String?, vararg objects: Any?) {
                super.onAutoComplete(s, *objects)
                L.i("视频播放完成")
            }

            override fun onEnterFullscreen(s: String?, vararg objects: Any?) {
                super.onEnterFullscreen(s, *objects)
                L.d("onEnterFullscreen() === 进入全屏")
            }
        })
    }

    /**
     * Fullscreen copies inflate the second layout; if a layout lacks gsyvpShopView, cloneParams
     * finds no overlay and skips it.
     */
    override fun getLayoutId(): Int {
        return if (mIfCurrentIsFullscreen) {
            L.d("TrainDetailGSYVideoPlayer.getLayoutId() === 全屏加载布局")
            R.layout.layout_td_gsy_video_player2
        }else {
            L.d("TrainDetailGSYVideoPlayer.getLayoutId() === 非全屏加载布局")
            R.layout.layout_td_gsy_video_player
        }
    }

    // 商品信息
    private var shopPicPath = ""
    private var shopTitle = ""
    private var shopPrice = ""

    // 商品弹窗状态表
    private val stateMap by lazy { ArrayMap<String, Boolean>() }

    /**
     * Only stores the strings; they reach the overlay at the next cloneParams, so call this before
     * entering fullscreen.
     */
    fun setShopInfo(picPath: String, title: String, price: String) {
        shopPicPath = picPath
        shopTitle = title
        shopPrice = price
    }

    override fun init(context: Context?) {
        super.init(context)
        initTimer()
    }

    fun initTimer() {
        timerHandler = Handler(Looper.myLooper()!!)
        // The first tick comes one second later; after that, run re-posts itself until
        // onDetachedFromWindow removes it.
        timerHandler?.postDelayed(this, 1000)
        L.i("TrainDetailGSYVideoPlayer initTimer success...")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerHandler?.removeCallbacks(this)
        timerHandler?.removeCallbacksAndMessages(null)
        // Nulling the handler makes the safe-call re-post in run a no-op, so a tick already
        // running cannot restart the loop.
        timerHandler = null
        L.d("TrainDetailGSYVideoPlayer gsyHandler.cancel...")
        L.d("TrainDetailGSYVideoPlayer onDetachedFromWindow...")
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        if (seekBar == null) return
        // Progress is a 0 to 100 percentage and duration is in ms, with integer division at each
        // step: progress 50, duration 120000 gives 6000000/100/1000 = 60 s.
        val time = (seekBar.progress * duration / 100 / 1000).toLong()
        L.d("TrainDetailGSYVideoPlayer.onStopTrackingTouch === 拖动进度条 ${time} s")
        onSeek?.invoke(time)
    }

    override fun clickStartIcon() {
        if (isVideoUrl()) {
            super.clickStartIcon()
        }else {
            L.e("视频地址不正确 --->>> $mUrl")
            showToast("视频地址不正确！")
        }
    }

    override fun startPlayLogic() {
        // 开始播放，重置弹窗显示/隐藏状态
        try {
            if (isVideoUrl()) {
                // Marks the overlay as shown for this URL before playback starts; an exception
                // from the start call is caught and shown as a toast.
                stateMap[mUrl] = false
                super.startPlayLogic()
            }else {
                L.e("视频地址不正确 --->>> $mUrl")
            }
        }catch (e: Exception) {
            e.print()
            showToast("视频播放失败，请稍后再试！")
        }
    }

    override fun onSurfaceDestroyed(surface: Surface?): Boolean {
        // After this, isHidden finds no entry and falls back to asking the activity.
        stateMap.clear()
        L.d("TrainDetailGSYVideoPlayer.onSurfaceDestroyed ...")
        return super.onSurfaceDestroyed(surface)
    }

    override fun run() {
        if (currentState == 2) {
            L.d("当前视频正在播放 --->>> $videoRealDuration")
            videoRealDuration++
        }else {
            L.d("当前视频非播放状态，不进行任何操作")
        }
        // Re-posted in every state, so the loop continues while paused.
        timerHandler?.postDelayed(this, 1000)
    }

    /** 判断当前视频链接是否合法 **/
    fun isVideoUrl(): Boolean {
        if (mUrl.isNull()) {
            L.e("视频播放地址为空。。。")
            return false
        }
        // The text after the last dot is compared case-sensitively: "v/a.mp4" passes, while
        // "a.MP4" and "a.mp4?t=1" fail.
        val lastIndex = mUrl.lastIndexOf(".")
        if (lastIndex == -1) return false
        val typeStr = mUrl.substring(lastIndex+1, mUrl.length)
        val isVideo = typeStr == "m3u8" ||
                typeStr == "mp4" ||
                typeStr == "3gp"
        L.i("isVideo --->>> $typeStr  --->>> $isVideo")
        return isVideo
    }

    /**
     * Both the source and the target overlay follow the same steps: hide it if hidden, otherwise
     * attach onChange to record the hidden flag for mUrl, switch to full mode, bind the product
     * strings and show it.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        val fromPlayer = from as? TrainDetailGSYVideoPlayer
        val toPlayer = to as? TrainDetailGSYVideoPlayer

        val fromShopView: TrainShopView? = fromPlayer?.findViewById(R.id.gsyvpShopView)
        val toShopView: TrainShopView? = toPlayer?.findViewById(R.id.gsyvpShopView)

        // 填充商品浮层数据，并设置为全屏模式
        fromShopView?.run {
            if (isHidden()) {
                hidden()
                L.d("TrainDetailGSYVideoPlayer.cloneParams --->>> from hidden ...")
            }else {
                onChange = {
                    stateMap[mUrl] = it
                    L.i("fromShopView hidden...")
                    L.i(stateMap)
                }
                full = true // 设置为全屏模式
                bindData(shopPicPath, shopTitle, shopPrice) // 填充数据
                show()
                L.d("TrainDetailGSYVideoPlayer.cloneParams --->>> from setData success ...")
            }
        }

        toShopView?.run {
            if (isHidden()) {
                hidden()
                L.d("TrainDetailGSYVideoPlayer.cloneParams --->>> to hidden ...")
            }else {
                onChange = {
                    stateMap[mUrl] = it
                    L.i("toShopView hidden...")
                    L.i(stateMap)
                }
                full = true // 设置为全屏模式
                bindData(shopPicPath, shopTitle, shopPrice) // 填充数据
                show()
                L.d("TrainDetailGSYVideoPlayer.cloneParams --->>> to setData success ...")
            }
        }
    }

    /** 是否有任意弹窗处于隐藏状态 **/
    fun hasAnyHidden() = stateMap.any { it.value }

    /** 商品弹窗是否处于隐藏状态 true：隐藏 **/
    fun isHidden(): Boolean {
        // Once the current URL has an entry, any true entry counts: with {u1:false, u2:true} and
        // mUrl u1 the result is true. With no entry, the activity decides, and the result is false
        // for other contexts.
        return if (stateMap.containsKey(mUrl)) {
            hasAnyHidden()
        }else {
            (context as? TrainDetailActivity)?.isShopViewHidden() ?: false
        }
    }

}
