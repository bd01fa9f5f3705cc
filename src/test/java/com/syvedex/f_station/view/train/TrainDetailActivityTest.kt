/*
 * Opens the course player for a given video id from a host activity and checks the lock layout
 * against the user's status. A fresh non-VIP uses up free views, a signed-in VIP plays VIP videos
 * but not paid courses, and an expired course in the play list is refused with a toast. A screen
 * counts as locked when the open-VIP layout is visible, and each purchase button is checked by the
 * activity it starts.
 */
package com.syvedex.f_station.view.train

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.bean.ClassPayNeedParamsBean
import com.syvedex.f_station.pay.ui.ClassPaySelectActivity
import com.syvedex.f_station.pay.ui.VipPaySelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The course player and its paywall (free views, VIP videos, paid courses). */
@RunWith(RobolectricTestRunner::class)
class TrainDetailActivityTest {

    /**
     * Settles after launch so that work the player starts on opening has run before the caller
     * reads any view.
     */
    private fun open(videoId: String): TrainDetailActivity {
        val d = TrainPaySteps.startFrom<TrainDetailActivity> { TrainDetailActivity.launch(it, videoId) }
        TestSupport.settle()
        return d
    }

    private fun TrainDetailActivity.locked() = findViewById<View>(R.id.tdOpenVipLayout).visibility == View.VISIBLE

    @Test
    fun aNonVipSpendsFreeViewsOnVipVideosAndIsThenOfferedVip() {
        TrainPaySteps.signUpFresh()
        val first = open("vd4")
        assertFalse(first.locked())
        // After vd4 the text reports two free views left; vd5 and vd6 use them up, so the fourth
        // video opened, vd8, is locked.
        assertEquals("您还有2次免费机会，开通VIP无限看！", first.findViewById<TextView>(R.id.tdTitleCountTxt).text.toString())
        open("vd5")
        open("vd6")

        val fourth = open("vd8")
        assertTrue(fourth.locked())
        assertTrue(TrainPaySteps.textsOf(fourth).contains("本视频为VIP专享"))
        TrainPaySteps.clickText(fourth.window.decorView, "开通VIP会员")
        assertEquals(VipPaySelectActivity::class.java.name, TrainPaySteps.startedClass(fourth))
    }

    @Test
    fun anExpiredCourseInThePlayListOnlySaysItHasExpired() {
        TrainPaySteps.signUpFresh()
        val player = open("vd3")
        val list = player.findViewById<RecyclerView>(R.id.tdRv)
        TrainPaySteps.showAll(list)
        val expired = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.item_th2_titleTxt)?.text?.toString() == "冬季防火直播回放" }
        TestSupport.press(expired)
        TestSupport.settle()
        assertEquals("该视频已过期！", TestSupport.latestToast())
        // The name still shows the current video, so the expired entry did not replace it.
        assertEquals("电动车充电安全", player.findViewById<TextView>(R.id.tdNameTxt).text.toString())
    }

    @Test
    fun aPaidCourseStaysLockedForAVipAndLeadsToTheCoursePurchase() {
        TestSupport.agreePrivacy()
        TestSupport.login("13800138001", "Fs123456")
        val vipVideo = open("vd6")
        assertFalse(vipVideo.locked())
        // For a VIP the free-view counter is hidden instead of showing a count.
        assertEquals(View.GONE, vipVideo.findViewById<View>(R.id.tdTitleCountTxt).visibility)

        val course = open("vd7")
        assertTrue(course.locked())
        assertTrue(TrainPaySteps.textsOf(course).contains("本课程为付费课程"))
        TrainPaySteps.clickText(course.window.decorView, "立即购买")
        val next = org.robolectric.Shadows.shadowOf(course).nextStartedActivity
        assertEquals(ClassPaySelectActivity::class.java.name, next.component!!.className)
        val params = next.getParcelableExtra<ClassPayNeedParamsBean>("classPayBean")!!
        assertEquals("vd7" to "2", params.trainId to params.playStatus)
    }
}
