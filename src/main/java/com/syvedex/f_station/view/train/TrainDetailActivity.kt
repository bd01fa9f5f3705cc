/*
 * Shows one training video with its play list and decides, from the detail bean's free,
 * playStatus, m3u8 and surplusCount fields, whether to play it, show the VIP or course-purchase
 * overlay, or close the page. Detail requests go out through videoInfo with trainId and playCount.
 * Answers come back through callAction as DetailAction (first load, with list) or DetailItemAction
 * (switching videos), and both end in bindVideoInfo, which calls setupPlayer before setting texts
 * and overlays. The player's progress listener keeps playProgressSeconds current, and that value
 * is sent as a "trainAddHistory" event when switching videos or leaving through back. The
 * payment-success events reload the same trainId, and the lifecycle overrides pass pause, resume,
 * rotation and release on to the player and OrientationUtils.
 */
package com.syvedex.f_station.view.train

import unnamed.formatVideoDuration
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.ClassPayNeedParamsBean
import com.syvedex.f_station.bean.TrainVideoInfoBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityTrainDetailBinding
import com.syvedex.f_station.pay.ui.ClassPaySelectActivity
import com.syvedex.f_station.viewmodel.train.TrainDetailViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.sendEvent
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.toolBarHeight
import com.syvedex.fs_lib.extend.statusBarHeight
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.toNumber_
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.isHidden
import com.syvedex.fs_lib.extend.hidden
import com.syvedex.fs_lib.extend.show
import com.syvedex.fs_lib.extend.setAalpha
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.util.sys.L

import unnamed.ClassPaySuccessEB
import unnamed.service
import unnamed.PayUtil
import unnamed.TrainChangeItemEB
import unnamed.TrainSearchHistory
import unnamed.TrainVideoAdapter
import unnamed.UserPreferences
import unnamed.VideoDetailAction
import unnamed.VipSuccessHandler

/**
 * 培训教学视频详情界面
 */
class TrainDetailActivity : FSVBActivity<ActivityTrainDetailBinding, TrainDetailViewModel>() {

    companion object {

        //duration 为续播进度（秒），为空时不传递
        fun launch(context: Context, trainId: String, duration: String? = null,
                   pageType: Int = -1) {
            // The keys trainId, duration and pageType must match the extras read in initView;
            // without duration initView starts from "0", and the default pageType of -1 equals
            // initView's fallback.
            val params = getMap()
            params["trainId"] = trainId
            if (!duration.isNull()) {
                params["duration"] = duration!!
            }
            params["pageType"] = pageType
            context.jumpActivity(TrainDetailActivity::class.java, params)
        }
    }

    /**
     * Sent with every videoInfo request; the initial load and the payment reloads send the current
     * value, while each list click raises it first.
     */
    private var playCount = 0

    //适配器
    private var adapter: TrainVideoAdapter? = null

    //sv播放器控制切换竖屏的
    private var orientationUtils: OrientationUtils? = null

    //视频是否已经准备好
    private var isPrepared = false

    //播放器是否暂停
    private var isPaused = false

    //收藏是否可见
    private var collectVisible = false

    //是否收藏了
    private var isCollected = false

    //页面类型
    private var pageType = -1
    /**
     * Set from the intent, then replaced by each bound bean's id, so collect, history and reload
     * calls use the video currently shown.
     */
    private var trainId = ""

    //播放进度
    private var playProgressSeconds = "0"

    //支付学习视频需要的参数
    private val classPayParams: ClassPayNeedParamsBean by lazy {
        // Filled in bindVideoInfo only for paid courses with playStatus 1 to 3, then handed to
        // ClassPaySelectActivity by handlePayType(1).
        ClassPayNeedParamsBean()
    }

    //起播进度（秒）
    private var startDuration = "0"

    override fun getVMClass(): Class<TrainDetailViewModel> {
        return TrainDetailViewModel::class.java
    }

    private fun setupAdapter() {
        // Null list items are ignored; the load-more listener only calls loadMoreEnd and requests
        // no further page.
        adapter = TrainVideoAdapter(R.layout.item_th2).apply {
            sth = { if (it != null) itemClick(it) }
            setOnLoadMoreListener { loadMoreEnd() }
        }
        vb.tdRv.apply {
            layoutManager = LinearLayoutManager(this@TrainDetailActivity)
            adapter = this@TrainDetailActivity.adapter
        }
    }

    //获取购物车视图是否隐藏
    fun isShopViewHidden(): Boolean {
        return vb.tdShopView.isHidden()
    }

    //加载指定视频 bean --> 点击的列表项目bean
    private fun itemClick(bean: TrainVideoItemBean) {
        // Raised before the request, so the first click sends 1 while the initial load sent 0.
        playCount++
        vm?.videoInfo(bean.id, playCount)
    }

    //记录视频的播放时长到历史
    private fun saveHistory() {
        // Callers reset playProgressSeconds only after this call, so the position of the video
        // being left is the one recorded.
        sendEvent("trainAddHistory", TrainSearchHistory(playProgressSeconds, trainId, pageType))
    }


    //设置是否收藏了
    private fun setCollected(state: Boolean) {
        isCollected = state
        // If the menu is not inflated yet, the ?. chain skips the icon change while isCollected
        // still updates.
        bar?.menu?.findItem(R.id.menu_td)
            ?.setIcon(if (isCollected) R.drawable.svg_collect2 else R.drawable.svg_collect1)
    }

    //设置是否收藏按钮可见
    private fun setCollectVisible(state: Boolean) {
        collectVisible = state
        bar?.menu?.findItem(R.id.menu_td)?.isVisible = collectVisible
        //可见时获取收藏状态
        if (collectVisible) {
            // The answer arrives in callAction as CollectStateAction and is applied through
            // setCollected.
            vm?.getVideoCollectState(trainId)
        }
    }

    //绑定视频详情数据
    private fun bindVideoInfo(bean: TrainVideoInfoBean) {
        // Assigned before setupPlayer, so the collect-state request and the onPrepared event use
        // the new video's id.
        trainId = bean.id

        //设置播放源
        setupPlayer(bean)

        //设置视频标题
        vb.tdNameTxt.text = bean.title

        //时长
        vb.tdTimeTxt.text = bean.duration.formatVideoDuration()

        vb.tdTitleTxt.text = bean.subTopicName

        //收费课程
        if (bean.free == "2") {
            // "0" can play and returns early; "1" to "3" show the course-purchase overlay and
            // return; any other status falls through to the error toast and finish.
            when (bean.playStatus) {
                "0" -> {
                    vb.tdOpenVipLayout.hidden()
                    vb.tdTitleCountTxt.hidden()
                    return
                }
                "1", "2", "3" -> {
                    vb.tdPlayer.startButton.hidden()
                    vb.tdTitleCountTxt.hidden()
                    vb.tdOpenVipLayout.show()
                    // handlePayType maps 1 to course purchase and 0 to VIP purchase; this branch
                    // and the locked-video branch below set the overlay type with those same
                    // numbers.
                    vb.tdOpenVipLayout.type = 1
                    classPayParams.apply {
                        trainId = bean.id
                        playStatus = bean.playStatus
                        title = bean.title
                        duration = bean.duration
                    }
                    return
                }
            }
            //播放状态异常，退出页面
            setCollected(false)
            // Reached only for a paid course whose playStatus is outside "0" to "3"; setupPlayer
            // has already hidden the collect item for this case.
            vb.tdPlayer.startButton.hidden()
            vb.tdTitleCountTxt.hidden()
            showToast("当前视频数据有误！")
            finish()
        } else if (UserPreferences.isVip()) {
            vb.tdOpenVipLayout.hidden()
            vb.tdTitleCountTxt.hidden()
        } else if (bean.m3u8.isNull()) {
            //未解锁本视频
            vb.tdOpenVipLayout.show()
            // For a non-VIP user an empty m3u8 means the video is locked, so the VIP overlay
            // replaces the start button.
            vb.tdOpenVipLayout.type = 0
            vb.tdPlayer.startButton.hidden()
            vb.tdTitleCountTxt.hidden()
        } else {
            vb.tdOpenVipLayout.hidden()
            if (bean.free == "3") {
                vb.tdTitleCountTxt.hidden()
            } else {
                //剩余免费观看次数
                val count = bean.surplusCount.toNumber_(0)
                // For example surplusCount "3" gives count 3 and shows the three-chances text; 0
                // is still shown and only a negative value hides it.
                if (count >= 0) {
                    vb.tdTitleCountTxt.show()
                    vb.tdTitleCountTxt.text = String.format("您还有%d次免费机会，开通VIP无限看！", count)
                } else {
                    vb.tdTitleCountTxt.hidden()
                }
            }
        }
    }

    //设置播放源和同步视频到首页视频界面
    private fun setupPlayer(detailBean: TrainVideoInfoBean) {
        detailBean.apply {
            // The first bind creates OrientationUtils; later binds keep it and release the
            // previous video before setUp loads the new stream.
            if (orientationUtils == null) orientationUtils = OrientationUtils(this@TrainDetailActivity, vb.tdPlayer) else {
                GSYVideoManager.releaseAllVideos()
            }
            // Kept off until onPrepared turns it on, so rotating before the video is ready does
            // not switch to fullscreen.
            orientationUtils?.isEnable = false
            vb.tdPlayer.apply {
                // GSY setUp takes the URL, whether to cache while playing, and a title, left empty
                // because the title view is hidden below.
                setUp(m3u8, true, "")
                setAutoFullWithSize(true)
                setShowFullAnimation(false)
                setRotateViewAuto(false)
                val cover = ImageView(context)
                cover.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoad.loadImage(cover, coverUrl)
                thumbImageView = cover
                titleTextView.hidden()
                backButton.hidden()
                // Rotates through OrientationUtils, then opens fullscreen with the action bar and
                // status bar hidden.
                fullscreenButton.click {
                    orientationUtils?.resolveByClick()
                    startWindowFullscreen(this@TrainDetailActivity, true, true)
                }

                // currentPosition is in milliseconds and integer division drops the remainder,
                // e.g. 125400 gives "125".
                setGSYVideoProgressListener { _, _, currentPosition, _ ->
                    //当前播放时间秒
                    playProgressSeconds = (currentPosition / 1000).toString()
                    L.d("当前视频播放进度 --->>> $playProgressSeconds")
                }

                //视频准备完毕
                onPrepared = {
                    orientationUtils?.isEnable = true
                    isPrepared = true

                    //通知视频列表更新该条数据
                    if (!UserPreferences.isVip()) {
                        L.i("视频准备完毕，非VIP用户需要更新视频列表")
                        // Only non-VIP users send this, with the id of the video just bound.
                        sendEvent("changeTrainVideoListItemData", TrainChangeItemEB(this@TrainDetailActivity.trainId))
                    }
                }
                // A shop view closed in fullscreen stays hidden after leaving fullscreen.
                onQuitFullscreen = { isHidden ->
                    if (isHidden) vb.tdShopView.hidden()
                }
                // startDuration may hold a fraction, e.g. "90.5" becomes 90 and seeks to 90000 ms;
                // it is reset to "0" when switching, so only the first video resumes.
                val duration = startDuration.toDouble().toLong()
                if (duration > 0 && !m3u8.isNull()) {
                    setSeekOnStart(duration * 1000)
                }
            }

            // Mirrors the branches of bindVideoInfo but decides autoplay and collect visibility;
            // only the playable cases call startPlayLogic.
            if (free == "2") when (playStatus) {
                "0" -> {
                    L.i("课程收费（SVIP）状态 --->> 用户已开通 SVIP，正常播放")
                    vb.tdPlayer.startPlayLogic()
                    setCollectVisible(true)
                }
                "1", "2", "3" -> {
                    L.e("课程收费（SVIP）状态 --->> 没有VIP、没有SVIP、两者都无，不能播放课程收费（SVIP）视频")
                    setCollectVisible(false)
                }

                else -> {
                    // No playback here; bindVideoInfo then shows the error toast and finishes the
                    // page.
                    L.e("课程收费（SVIP）状态 --->> detailBean.playStatus 状态异常，退出视频详情页面...")
                    setCollectVisible(false)
                }
            } else {
                if (UserPreferences.isVip()) {
                    L.i("VIP用户，正常播放")
                    vb.tdPlayer.startPlayLogic()
                    setCollectVisible(true)
                } else {
                    //是否已经解锁本视频，如果解锁了就不需要限制观看次数
                    if (m3u8.isNull()) {
                        L.e("非vip用户 免费次数已用完&&当前视频未解锁 不能播放vip视频")
                        setCollectVisible(false)
                    } else {
                        // Limited-time free videos play without touching the remaining count.
                        if (free == "3") L.i("限时免费视频，正常播放...") else {
                            //剩余免费观看次数
                            val count = surplusCount.toNumber_(0)
                            L.i("非vip用户 已解锁该视频，可以播放vip视频，剩余免费观看次数：$count")
                        }
                        vb.tdPlayer.startPlayLogic()
                        setCollectVisible(true)
                    }
                }
            }
        }
    }

    // 设置购买信息
    fun setShopInfo(picPath: String, title: String, price: String) {
        vb.tdShopView.bindData(picPath, title, price)
        vb.tdPlayer.setShopInfo(picPath, title, price)
    }

    /**
     * The value comes from the overlay's toPayBlock; values other than 0 and 1 do nothing.
     */
    private fun handlePayType(payType: Int) {
        when (payType) {
            0 -> {
                //订购会员
                service.payState = VipSuccessHandler()
                PayUtil.startVipPaySelect(this)
            }

            1 -> {
                //支付购买课程
                ClassPaySelectActivity.start(this, classPayParams)
            }
        }
    }


    override fun callAction(action: IAction?) {
        when (action) {
            //视频详情
            is VideoDetailAction.DetailAction -> {
                //列表
                adapter?.updateList(list = action.detailBean.playList, trainId = action.detailBean.id)
                //详情
                bindVideoInfo(action.detailBean)
                // After updateList receives the current id, currentPosition gives that video's
                // index; -1 means no match and the list is not scrolled.
                val index = adapter?.currentPosition() ?: -1
                if (index != -1) vb.tdRv.scrollToPosition(index)
            }

            //切换视频详情
            is VideoDetailAction.DetailItemAction -> {
                L.i("上一个视频的最后一次播放时间 --->>> $playProgressSeconds")
                debugToast("保存历史记录时长：${playProgressSeconds}秒")
                saveHistory()
                // History is saved first with the old progress, then progress, start offset and
                // the player's real duration are cleared so the next video starts from zero.
                startDuration = "0"
                playProgressSeconds = "0"
                vb.tdPlayer.videoRealDuration = 0
                bindVideoInfo(action.detailBean)
            }

            //是否收藏状态
            is VideoDetailAction.CollectStateAction -> setCollected(action.isCollect)

            //收藏或取消收藏操作成功,需要刷新我的收藏里面的视频列表
            is VideoDetailAction.CollectCallAction -> {
                L.i("收藏或取消收藏操作成功，刷新收藏列表数据")
                sendEvent("trainCollectOrUnCollect", true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化toolBar,设置标题
        setBarTitle("")

        //透明化背景
        barLayout.setAalpha(0)
        vb.tdOpenVipLayout.setAalpha(180)
        vb.tdLayout1.setAalpha(220)

        //初始化列表
        setupAdapter()

        //订购会员或者购买这个课程事件接收处理
        vb.tdOpenVipLayout.type = 0
        vb.tdOpenVipLayout.toPayBlock = {
            handlePayType(it)
        }

        //根据id播放视频
        pageType = intent.getIntExtra("pageType", -1)
        trainId = intent.getStringExtra("trainId") ?: ""
        startDuration = intent.getStringExtra("duration") ?: "0"
        // The initial request sends playCount 0.
        vm?.videoInfo(trainId, playCount)

        //调整间距 且适配全面屏，手机安全区域
        vb.tdTitleCountTxt.layoutParams =
            FrameLayout.LayoutParams(-1, toolBarHeight).apply {
                // The counter text takes the toolbar's height and sits just below the status bar.
                setMargins(0, (this@TrainDetailActivity).statusBarHeight, 0, 0)
            }

        //初始化购物车信息
        setShopInfo(
            "https://img1.baidu.com/it/u=2942966260,1967466695&fm=253&fmt=auto&app=138&f=JPEG?w=600&h=449",
            "我是很长很长的标题名称，如果换行了最多两行，超出的部分会变成点点点的哟！",
            "1230"
        )

        //订购会员事件
        initEvent<Boolean>("vipSuccess") {
            L.i("用户VIP支付成功，重新加载视频详情数据。。。")
            // Reloads the same video, so the new detail takes the playable branches and hides the
            // overlay.
            vm?.videoInfo(trainId, playCount)
        }
        //购买课程事件
        initEvent<ClassPaySuccessEB>("trainDetailClassPaySuccess") {
            L.i("用户付费视频支付成功，重新加载视频详情数据。。。")
            vm?.videoInfo(trainId, playCount)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.train_detail_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        //收藏或取消收藏事件
        vm?.videoCollect(trainId)
        return super.onMenuItemClick(item)
    }

    override fun onBackPressed() {
        if (orientationUtils != null) {
            L.i("orientationUtils?.backToProtVideo()")
            // The player returns to portrait first. If GSYVideoManager then handles back, such
            // as leaving fullscreen, the page stays open and no history is saved.
            orientationUtils?.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        //退出页面前记录下来视频的播放时长
        saveHistory()
        // Reached only when GSYVideoManager did not consume back, after the history event is sent.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops every GSY video and removes the orientation listener so rotation is no longer
        // tracked after the page is gone.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        vb.tdPlayer.onVideoPause()
        orientationUtils?.setIsPause(true)
        // Read by onConfigurationChanged to skip rotation handling while paused.
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        vb.tdPlayer.onVideoResume()
        orientationUtils?.setIsPause(false)
        isPaused = false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 视频准备完毕且未暂停时才处理
        if (isPrepared && !isPaused) {
            // The two true flags ask the player to hide the action bar and status bar when
            // rotating into fullscreen.
            vb.tdPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

}
