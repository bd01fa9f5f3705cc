/*
 * Signs in, selects the video tab (item id 1) and checks that the view pager moved to page 1 and
 * shows the tab's headings. It then opens video vd3 directly, stays 4000 ms, goes back and reads
 * the stub server's play record for user u1002 and that video. The record's updateTime must not be
 * older than one second before the video was opened.
 */
package unnamed

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.train.TrainDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The video tab behind its login gate, and the play time it reports for the videos opened from it. */
@RunWith(RobolectricTestRunner::class)
class TrainVideoFragmentTest {

    @Test
    fun aSignedInUserOpensTheVideoTabAndTheTimeWatchedReachesTheServer() {
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        val home = PublicSteps.openIndex()
        home.findViewById<BottomNavigationView>(R.id.indexBNV).menu.performIdentifierAction(1, 0)
        TestSupport.settle()
        assertEquals(1, home.findViewById<ViewPager>(R.id.indexVP).currentItem)
        val page = home.supportFragmentManager.fragments.first { it is TrainVideoFragment }.requireView()
        assertTrue(TestSupport.texts(page).containsAll(listOf("视频课程", "学习培训")))

        // With this zero-padded, fixed-width pattern, comparing strings orders times
        // chronologically, so the >= check below compares instants; the one-second margin allows
        // for a server time stamp rounded down to the second.
        val since = LocalDateTime.now().minusSeconds(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val detail = TestSupport.launch(TrainDetailActivity::class.java,
            Intent(TestSupport.app, TrainDetailActivity::class.java).putExtra("trainId", "vd3"))
        // The wait gives playback time before back is pressed, which is when the test expects the
        // time watched to be sent.
        TestSupport.settle(4000)
        detail.onBackPressed()
        TestSupport.settle()
        val play = StubServer.snapshot("plays").first { it["userId"] == "u1002" && it["videoId"] == "vd3" }
        assertTrue((play["updateTime"] as String) >= since)
    }
}
