/*
 * Drives the hazard list screen for site s01 against the stub server's "dangers" records,
 * comparing the shown row texts with a server snapshot rather than with fixed values. Each test
 * opens its own list through DailyShell.hazards(). The tests share only the stub server's data,
 * which other tests change, so every expectation is recomputed from a fresh snapshot. Deleting
 * starts with a long press and needs a confirmation dialog, and the check then reads both the
 * server store and the list.
 */
package com.syvedex.f_station.view.daily

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import com.syvedex.f_station.view.train.TrainPaySteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The hazard list of the selected site, its state filter and deleting an unrectified hazard. */
@RunWith(RobolectricTestRunner::class)
class DangerActivityTest {


    @Test
    fun listsFiltersByStateAndDeletes() {
        val list = DailyShell.hazards()
        val rv = list.findViewById<RecyclerView>(R.id.dangerRv)
        // Expected rows are the snapshot's hazards whose microId is s01. The comparison uses sets,
        // so row order and repeated addresses don't matter.
        val mine = StubServer.snapshot("dangers").filter { it["microId"] == "s01" }
        assertEquals(mine.map { "${it["dangersAddress"]}" }.toSet(), StaffShell.column(rv, R.id.item_ddevice_peopleTxt).toSet())

        TestSupport.press(list.findViewById<View>(R.id.dangerStateLayout))
        StaffShell.pick(2)  // 已整改
        // A rectified hazard has rectifyState "1" in its stored record. Picking entry 2 of the
        // state chooser must leave exactly these addresses.
        val rectified = mine.filter { it["rectifyState"] == "1" }.map { "${it["dangersAddress"]}" }.toSet()
        assertEquals(rectified, StaffShell.column(rv, R.id.item_ddevice_peopleTxt).toSet())
        assertTrue(StaffShell.column(rv, R.id.item_ddevice_stateTxt).all { it == "已整改" })
    }

    @Test
    fun onlyAnUnrectifiedHazardCanBeDeleted() {
        val list = DailyShell.hazards()
        val rv = list.findViewById<RecyclerView>(R.id.dangerRv)
        val before = TestSupport.latestDialog()
        // For each row, eachRow's block returns either the long-click result or null when the row
        // lacks the address. This hazard must offer no delete dialog, so the latest dialog has to
        // be the earlier one or not showing.
        StaffShell.eachRow(rv) { _, row -> if (TestSupport.texts(row).contains("阳光小区东门消防通道")) row.performLongClick() else null }
        TestSupport.settle()
        assertTrue(TestSupport.latestDialog() === before || TestSupport.latestDialog()?.isShowing != true)

        StaffShell.eachRow(rv) { _, row -> if (TestSupport.texts(row).contains("阳光小区中心广场配电箱旁")) row.performLongClick() else null }
        TestSupport.settle()
        val dialog = TestSupport.latestDialog()!!
        assertNotSame(before, dialog)
        assertTrue(TestSupport.texts(dialog.window!!.decorView).contains("您确定要删除吗？"))
        StaffShell.clickText(dialog.window!!.decorView, "删除")
        TestSupport.settle()
        // The deleted row is expected to be record d05. It must be gone from the store and from
        // the rows.
        assertFalse(StubServer.snapshot("dangers").any { it["id"] == "d05" })
        assertFalse(StaffShell.rowTexts(rv).flatten().contains("阳光小区中心广场配电箱旁"))
    }

    @Test
    fun reachingTheEndOfTheListKeepsItsRows() {
        val list = DailyShell.hazards()
        val rv = list.findViewById<RecyclerView>(R.id.dangerRv)
        val mine = StubServer.snapshot("dangers").filter { it["microId"] == "s01" }
        // The whole list fits one page; scrolling to its end asks for the empty next page, which only ends the list.
        TrainPaySteps.showAll(rv)
        TestSupport.settle()
        TrainPaySteps.showAll(rv)
        assertEquals(mine.map { "${it["dangersAddress"]}" }.toSet(), StaffShell.column(rv, R.id.item_ddevice_peopleTxt).toSet())
        // The empty-state text must not appear, because the empty next page ends loading without
        // clearing the rows already shown.
        assertFalse(TestSupport.texts(list.findViewById(R.id.dangerStateView)).contains("暂无安全隐患信息"))
    }
}
