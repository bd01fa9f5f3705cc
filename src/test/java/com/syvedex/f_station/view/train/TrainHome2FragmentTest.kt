/*
 * Opens the training shell for a fresh user and uses the view of its TrainHome2Fragment as the
 * catalogue page. The tests check the topic row, switch topics by label, open the player from a
 * row, compare the VIP badge and lock icons on cards, and page the list to its end. Cards are
 * found only among the list's laid-out children, so showAll must lay out the list first.
 */
package com.syvedex.f_station.view.train

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.TrainHome2Fragment

/** The course catalogue in the training shell: topics, their videos, and a video opening the player. */
@RunWith(RobolectricTestRunner::class)
class TrainHome2FragmentTest {

    /**
     * Every call signs up a new user, so each test starts as a non-VIP with no history.
     */
    private fun catalogue(): View {
        TrainPaySteps.signUpFresh()
        val shell = TrainPaySteps.startFrom<TrainIndexActivity> { TrainIndexActivity.launcher.launch(it) }
        return shell.supportFragmentManager.fragments.first { it is TrainHome2Fragment }.requireView()
    }

    @Test
    fun aTopicShowsItsVideosAndAVideoOpensThePlayer() {
        val page = catalogue()
        // The wide layout gives the topic list room for every label, so all of them exist as
        // laid-out views whose text can be read.
        TrainPaySteps.showAll(page.findViewById<View>(R.id.th2FatherTag).findViewById(R.id.thtRv2), width = 3000, height = 400)
        assertTrue(TestSupport.texts(page).toString(), TestSupport.texts(page).containsAll(listOf("消防基础", "应急救援", "职业考证", "手提式灭火器的使用方法")))

        TrainPaySteps.clickText(page, "应急救援")
        TestSupport.settle()
        val texts = TestSupport.texts(page)
        assertTrue(texts.toString(), texts.contains("成人心肺复苏 CPR"))
        assertFalse(texts.contains("手提式灭火器的使用方法"))

        // After switching to the second topic, row 0 is vd5, as the intent's trainId shows.
        TrainPaySteps.clickRow(page.findViewById<RecyclerView>(R.id.th2Rv), 0)
        val started = TestSupport.followStarted()!!
        assertEquals(TrainDetailActivity::class.java, started.javaClass)
        assertEquals("vd5", started.intent.getStringExtra("trainId"))
    }

    /** The card of the video titled [title] in the laid-out list. */
    private fun card(rv: RecyclerView, title: String): View = (0 until rv.childCount).map { rv.getChildAt(it) }
        .first { it.findViewById<TextView?>(R.id.item_ths_titleTxt)?.text?.toString() == title }

    @Test
    fun aFreeCoursePlaysUnbadgedWhileAVipCourseIsBadgedAndLockedForANonVip() {
        val rv = catalogue().findViewById<RecyclerView>(R.id.th2Rv)
        TrainPaySteps.showAll(rv)
        val vip = card(rv, "火场逃生自救")
        assertEquals("VIP", vip.findViewById<TextView>(R.id.item_ths_vipTag).text.toString())
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.item_ths_vipTag).visibility)
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.item_ths_lockPic).visibility)

        val free = card(rv, "手提式灭火器的使用方法")
        assertEquals(View.GONE, free.findViewById<View>(R.id.item_ths_vipTag).visibility)
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.item_ths_playPic).visibility)
        TestSupport.press(free)
        val player = TestSupport.followStarted() as TrainDetailActivity
        // The free video opens with the open-VIP layout hidden, so a non-VIP can play it.
        assertEquals(View.GONE, player.findViewById<View>(R.id.tdOpenVipLayout).visibility)
    }

    @Test
    fun reachingTheEndOfATopicEndsTheListQuietly() {
        val page = catalogue()
        val rv = page.findViewById<RecyclerView>(R.id.th2Rv)
        TrainPaySteps.showAll(rv)
        TestSupport.settle()
        // The whole topic fits one page; the empty next page ends the list and is no failure.
        assertFalse(ShadowToast.showedToast(TestSupport.app.getString(R.string.netWorkError1)))
        TrainPaySteps.showAll(rv)
        // The second showAll scrolls the list again after the empty page; the footer then reads No
        // more data while the loaded card is still shown.
        assertTrue(TestSupport.texts(rv).containsAll(listOf("手提式灭火器的使用方法", "No more data")))
    }
}
