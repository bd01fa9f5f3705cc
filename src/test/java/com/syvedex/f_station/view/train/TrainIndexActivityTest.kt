/*
 * Launches the training shell on tab 1 for a fresh user and checks both tab labels. It switches to
 * the course tab, opens the first video and backs out, then expects the stub server's plays table
 * to hold that user and video and the history fragment to list the video's title. The id and title
 * are read from the player itself, so the checks follow whichever video comes first.
 */
package com.syvedex.f_station.view.train

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import unnamed.TrainHistoryFragment
import unnamed.TrainHome2Fragment

/** The training shell, its two tabs, and the watch position it reports when a video is left. */
@RunWith(RobolectricTestRunner::class)
class TrainIndexActivityTest {

    @Test
    fun theShellOpensOnTheAskedTabAndReportsTheVideoLeftToTheServerAndItsHistory() {
        TrainPaySteps.signUpFresh()
        val shell = TrainPaySteps.startFrom<TrainIndexActivity> { TrainIndexActivity.launcher.launch(it, 1) }
        assertEquals(1, shell.findViewById<ViewPager>(R.id.tiVp).currentItem)
        assertTrue(TrainPaySteps.textsOf(shell).containsAll(listOf("课程", "学习记录")))

        shell.findViewById<ViewPager>(R.id.tiVp).currentItem = 0
        TestSupport.settle()
        val courses = shell.supportFragmentManager.fragments.first { it is TrainHome2Fragment }.requireView()
        TrainPaySteps.clickRow(courses.findViewById<RecyclerView>(R.id.th2Rv), 0)
        val detail = TestSupport.followStarted() as TrainDetailActivity
        // The 3000 ms waits before and after leaving give the player's start-up and the report
        // made on back time to run before the server table is read.
        TestSupport.settle(3000)
        val videoId = detail.intent.getStringExtra("trainId")!!
        val title = detail.findViewById<android.widget.TextView>(R.id.tdNameTxt).text.toString()
        detail.onBackPressed()
        TestSupport.settle(3000)

        val me = unnamed.UserPreferences.getUserId()
        assertTrue(StubServer.snapshot("plays").any { it["userId"] == me && it["videoId"] == videoId })
        val history = shell.supportFragmentManager.fragments.first { it is TrainHistoryFragment }.requireView()
        assertTrue(TestSupport.texts(history).contains(title))
    }
}
