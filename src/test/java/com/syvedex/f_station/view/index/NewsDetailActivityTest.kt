/*
 * Opens article a04 through its newsId extra and checks its text, its source and its related
 * course videos. Opening the article counts a view on the stub server, which views reads before
 * and after. A guest who taps a video gets the login screen, while a signed-in user gets
 * TrainDetailActivity. The last row's more area sends the user to IndexActivity with the key that
 * selects the video tab.
 */
package com.syvedex.f_station.view.index

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.train.TrainDetailActivity
import com.syvedex.f_station.view.user.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** An article with its related course videos; the videos and "more" need a login. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {

    /**
     * Both tests open the article through this helper, and the second test signs in before calling
     * it.
     */
    private fun open(id: String): NewsDetailActivity {
        PublicSteps.guestUnlessSignedIn()
        return TestSupport.launch(NewsDetailActivity::class.java, Intent(TestSupport.app, NewsDetailActivity::class.java).putExtra("newsId", id))
    }

    /**
     * The views count is stored as a Number in the snapshot and read as a Long, so before + 1
     * compares exactly.
     */
    private fun views(id: String) = (StubServer.snapshot("advices").first { it["id"] == id }["views"] as Number).toLong()

    @Test
    fun anArticleShowsWithItsVideosAndAGuestIsAskedToLoginForOne() {
        TestSupport.serverUrl
        val before = views("a04")
        val detail = open("a04")
        val shown = PublicSteps.texts(detail)
        assertTrue(shown.toString(), shown.contains("一起因油锅起火引发的餐馆火灾"))
        assertTrue(shown.toString(), shown.contains("来源于：案例分析"))
        assertTrue(shown.containsAll(listOf("手提式灭火器的使用方法", "室内消火栓操作演示")))
        // Opening the article adds exactly one view; for example, 41 becomes 42.
        assertEquals(before + 1, views("a04"))

        PublicSteps.clearStarted()
        PublicSteps.click(detail.window.decorView, "手提式灭火器的使用方法")
        assertEquals(OneKeyLoginActivity::class.java.name, PublicSteps.nextStarted())
    }

    @Test
    fun aSignedInUserOpensAVideoOrGoesToTheVideoTab() {
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        val detail = open("a04")
        PublicSteps.clearStarted()
        PublicSteps.click(detail.window.decorView, "手提式灭火器的使用方法")
        assertEquals(TrainDetailActivity::class.java.name, PublicSteps.nextStarted())

        val list = detail.findViewById<RecyclerView>(R.id.ndRv)
        // The more link sits in the last laid-out row of ndRv.
        TestSupport.press(list.getChildAt(list.childCount - 1).findViewById<android.view.View>(R.id.itemNDVMoreLayout))
        val next = org.robolectric.Shadows.shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(IndexActivity::class.java.name, next.component!!.className)
        // This is the same key that IndexActivityTest sends to open the video tab.
        assertEquals("NewsDetailActivity_MoreVideo", next.getStringExtra("toIndexActivityKey"))
    }
}
