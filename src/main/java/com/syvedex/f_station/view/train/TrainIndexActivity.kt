/*
 * Hosts a bottom-navigation screen whose pages sit in a ViewPager2, with BNVUIHelp linking the
 * pager to the menu. The launcher passes a starting tab index through the intent. initView reads
 * that index, creates the helper, asks the view model for data and subscribes to "trainAddHistory"
 * events. Actions arriving in callAction then build the tabs at the saved index or refresh the
 * history tab; before initView sets uiHelper, those calls do nothing.
 */
package com.syvedex.f_station.view.train

import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityTrainIndexBinding
import com.syvedex.f_station.util.BNVUIHelp
import com.syvedex.f_station.viewmodel.train.TrainIndexViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.util.sys.L
import unnamed.TabAction
import unnamed.TrainSearchHistory
import unnamed.TrainHistoryFragment

class TrainIndexActivity :
    FSVBActivity<ActivityTrainIndexBinding, TrainIndexViewModel>() {
    companion object {
        val launcher = Launcher()
    }

    class Launcher {
        fun launch(context: Context, position: Int = 0) {
            val map = getMap()
            // The key must match the one initView reads; a missing extra falls back to tab 0.
            map["position"] = position
            context.jumpActivity(TrainIndexActivity::class.java, map)
        }
    }

    private var uiHelper: BNVUIHelp? = null
    private var position: Int = 0
    /**
     * Actions of any other type are ignored.
     */
    override fun callAction(action: IAction?) {
        when (action) {
            is TabAction.FragmentsAction -> {
                uiHelper?.setupMenus(action.list, action.menus, position)
            }

            is TabAction.HistorySuccessAction -> {
                // The tab at index 1 shows the watch history
                val historyFragment = uiHelper?.getFragment<TrainHistoryFragment>(1)
                historyFragment?.refresh()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        val viewPager2 = vb.tiVp
        val bottomMenu = vb.tiBNV
        uiHelper = BNVUIHelp(viewPager2, bottomMenu, false)
        position = intent.getIntExtra("position", 0)
        // Registered as a lifecycle observer, so the helper follows this activity's lifecycle.
        lifecycle.addObserver(uiHelper!!)
        vm?.postVideoSummary()
        // Each event's duration is converted with toInt before being recorded.
        this.initEvent<TrainSearchHistory>("trainAddHistory") {
            recordWatchHistory(
                videoPlayDuration.toInt(), trainId, type
            )
        }
    }

    override fun getBarState() = false


    override fun getVMClass() = TrainIndexViewModel::class.java


    private fun recordWatchHistory(playDuration: Int, videoId: String, from: Int) {
        // from == -1: opened from the home page, otherwise from search
        L.i(
            "${if (from == -1) "（首页->详情）" else "（搜索->详情）"} " +
                    "视频id $videoId" +
                    " ===>>> 播放时长 $playDuration s"
        )
        // The duration is sent as its decimal string.
        vm?.videoClose(videoId, playDuration.toString())
    }


    /**
     * from is passed on unchanged and defaults to null.
     */
    fun openDetail(videoId: String, from: String? = null) {
        TrainDetailActivity.launch(this, videoId, from)
    }
}
