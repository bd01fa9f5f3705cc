/*
 * Checks that study history starts empty for a fresh user. It then opens vd1 and vd5 from the
 * training shell and backs out of each, and expects the history to show two views and list both
 * titles. Choosing one topic in the filter dialog then keeps only that topic's video.
 */
package com.syvedex.f_station.view.train

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Study history: the totals, the videos watched, and the time and topic filters. */
@RunWith(RobolectricTestRunner::class)
class TrainFragmentActivityTest {

    @Test
    fun theHistoryListsWhatWasWatchedAndFiltersByTopic() {
        TrainPaySteps.signUpFresh()
        val empty = TestSupport.launch(TrainFragmentActivity::class.java)
        assertTrue(TrainPaySteps.textsOf(empty).contains("暂无学习记录"))

        // Watch two videos of two topics from the shell, which reports each one left.
        val shell = TrainPaySteps.startFrom<TrainIndexActivity> { TrainIndexActivity.launcher.launch(it) }
        for (id in listOf("vd1", "vd5")) {
            // Settling after each back press lets that video's report finish before the next
            // player opens.
            TrainPaySteps.startFrom<TrainDetailActivity> { TrainDetailActivity.launch(it, id) }.onBackPressed()
            TestSupport.settle()
        }
        shell.finish()

        val screen = TestSupport.launch(TrainFragmentActivity::class.java)
        TrainPaySteps.showAll(screen.findViewById(R.id.th2Rv))
        val texts = TrainPaySteps.textsOf(screen)
        // The joined texts serve as the assertion message, so a failure shows what the screen
        // held.
        assertTrue(texts.toString(), texts.containsAll(listOf("学习次数：2", "手提式灭火器的使用方法", "成人心肺复苏 CPR")))

        TestSupport.press(screen.findViewById<android.view.View>(R.id.th2ChangeTxt))
        TestSupport.settle()
        TrainPaySteps.clickText(TrainPaySteps.dialogWith("应急救援"), "应急救援")
        TestSupport.settle()
        TrainPaySteps.showAll(screen.findViewById(R.id.th2Rv))
        val filtered = TrainPaySteps.textsOf(screen)
        assertTrue(filtered.toString(), filtered.contains("成人心肺复苏 CPR"))
        assertTrue(!filtered.contains("手提式灭火器的使用方法"))
    }
}
