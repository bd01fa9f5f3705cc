/*
 * Opens the station content page through ShowData.homeJump with index 4. It presses the first
 * picture, the fourth picture and the contact text, and checks each started intent in turn:
 * another Show2Activity with a story title, a VideoActivity with a video address, and a dial
 * intent from the phone dialog's call button.
 */
package com.syvedex.f_station.view.show

import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ShowData

/** A content page from ShowData, its pictures leading to further pages and its contact button. */
@RunWith(RobolectricTestRunner::class)
class Show2ActivityTest {

    @Test
    fun theStationPageOpensItsStoriesAndVideoAndOffersTheHotline() {
        TestSupport.serverUrl
        // Index 4 picks the homeJump entry whose page carries the station title checked below.
        ShowData.homeJump(PublicSteps.host(), 4)
        val page = TestSupport.followStarted() as Show2Activity
        assertEquals("专职/微型消防站", page.titleTxt!!.text.toString())

        TestSupport.press(page.findViewById<View>(R.id.show2Bg1))
        val story = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Show2Activity::class.java.name, story.component!!.className)
        assertEquals("上海：浦东新区康桥镇打造“防灭一体”升级 版社区微型消防站", story.getStringExtra("title"))
        // the fourth story is the station's video
        TestSupport.press(page.findViewById<View>(R.id.show2Bg4))
        val video = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, video.component!!.className)
        assertEquals("https://cdn.fire-station.example/help-station/wxxfz/news/video1.mp4", video.getStringExtra("videoUrl"))

        PublicSteps.click(page.window.decorView, "联系我们")
        val dialog = TestSupport.latestDialog()!!
        TestSupport.press(dialog.findViewById<View>(R.id.dialogTelCallBtn))
        // nextStartedActivity removes one intent from the queue per call, so each check reads the
        // intent started by the press just before it.
        val dial = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals("tel:4000000000", dial.data.toString())
    }
}
