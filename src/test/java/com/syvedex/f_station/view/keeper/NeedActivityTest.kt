/*
 * Checks the customer's list of submitted requests and one request's detail screen. The first test
 * finds a handled request by its title, checks the status shown in the same row, taps the row and
 * reads the detail screen. The second test switches the status tabs and expects a pending request
 * on tab 1. On tab 2 that request is gone and the empty-state text shows instead.
 */
package com.syvedex.f_station.view.keeper

import com.google.android.material.tabs.TabLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's submitted requests and one request's details. */
@RunWith(RobolectricTestRunner::class)
class NeedActivityTest {

    @Test
    fun aSubmittedRequestIsListedAndOpens() {
        KeeperSteps.publicUser()
        NeedActivity.start(KeeperSteps.host(), true)
        val list = TestSupport.followStarted() as NeedActivity
        // row() climbs to the RecyclerView's direct child, so the status must appear in the same
        // row as the title, not anywhere on screen.
        assertTrue(TestSupport.texts(KeeperSteps.row(list.window.decorView, "站员招募报名")).contains("已处理"))

        KeeperSteps.tapRow(list.window.decorView, "站员招募报名")
        val info = TestSupport.followStarted() as NeedInfoActivity
        val texts = TestSupport.texts(info.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("已处理", "李晓梅", "32", "13900139002")))
    }

    @Test
    fun theTabsFilterByStatus() {
        KeeperSteps.publicUser()
        NeedActivity.start(KeeperSteps.host(), false)
        val list = TestSupport.followStarted() as NeedActivity
        val tabs = list.findViewById<TabLayout>(R.id.needTabLayout)
        // Selecting a tab changes the list only after settling, so each selection is followed by a
        // settle before reading.
        tabs.getTabAt(1)!!.select()
        TestSupport.settle()
        assertTrue(TestSupport.texts(KeeperSteps.row(list.window.decorView, "线下培训申请")).contains("待处理"))
        tabs.getTabAt(2)!!.select()
        TestSupport.settle()
        assertEquals(null, TestSupport.viewWithText(list.window.decorView, "线下培训申请"))
        assertTrue(TestSupport.texts(list.window.decorView).contains("暂无相关数据"))
    }
}
