/*
 * Walks from the vehicle list to vehicle v01's details and on to its maintenance history. The
 * history helper repeats that whole path and checks each screen on the way, so every test starts
 * from a fresh history screen. The vehicle's maintenance is the set of records with type "2" and
 * targetId v01, expected newest first. The date tests set one bound with the picker and then a
 * conflicting other bound.
 */
package com.syvedex.f_station.view.fs

import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The vehicles, a vehicle's details and its maintenance history with the date filter. */
@RunWith(RobolectricTestRunner::class)
class CarListActivityTest {

    /**
     * A getter, so each use reads a fresh snapshot of the stub store.
     */
    private val car get() = StubServer.snapshot("vehicles").first { it["id"] == "v01" }

    private fun history(): CarHistoryActivity {
        val cars = StaffShell.openFromTab(1, "车辆管理", CarListActivity::class.java)
        assertEquals(StubServer.snapshot("vehicles").filter { it["microId"] == "s01" }.map { "${it["name"]}" },
            StaffShell.rowTexts(cars.findViewById(R.id.carRv)).map { it.first() })
        StaffShell.clickRow(cars.findViewById(R.id.carRv), "${car["name"]}")
        val info = StaffShell.follow(CarInfoActivity::class.java)
        assertTrue(TestSupport.texts(info.window.decorView).containsAll(
            listOf("${car["carNumber"]}", "${car["model"]}", "${car["headerTel"]}", "金桥社区微型消防站")))
        TestSupport.tapMenuItem(info, R.id.menu_common)
        return StaffShell.follow(CarHistoryActivity::class.java)
    }

    @Test
    fun aVehicleOpensItsDetailsAndMaintenanceHistory() {
        val records = StubServer.snapshot("maintenance").filter { it["type"] == "2" && it["targetId"] == "v01" }
            .sortedByDescending { "${it["date"]}" }
        val rows = StaffShell.rowTexts(history().findViewById(R.id.chRv))
        assertEquals(records.map { "${it["title"]}" }, rows.map { it.first() })
        // The first row shows the newest record's fee followed by 元.
        assertTrue(rows.first().contains("${records.first()["fee"]}元"))
    }

    @Test
    fun anEndDateBeforeTheStartIsRefusedAndADayWithoutRecordsShowsTheEmptyState() {
        val history = history()
        TestSupport.press(history.findViewById<View>(R.id.chStartLayout))
        StaffShell.turn { it }  // today
        TestSupport.press(history.findViewById<View>(R.id.chEndLayout))
        StaffShell.turn { it - 1 }  // a year earlier
        // The same refusal text appears whichever bound is set second.
        assertEquals("结束时间必须大于开始时间", TestSupport.latestToast())
        // From today on the vehicle has no maintenance record.
        assertTrue(TestSupport.texts(history.findViewById(R.id.chStateView)).contains("暂无维保记录"))
    }

    @Test
    fun aStartDateAfterTheEndIsRefused() {
        val history = history()
        TestSupport.press(history.findViewById<View>(R.id.chEndLayout))
        StaffShell.turn { it }  // today
        TestSupport.press(history.findViewById<View>(R.id.chStartLayout))
        StaffShell.turn { it + 1 }  // a year later
        assertEquals("结束时间必须大于开始时间", TestSupport.latestToast())
        // The refused start date is not kept, so its text stays empty.
        assertEquals("", history.findViewById<TextView>(R.id.chStartTimeTxt).text.toString())
    }
}
