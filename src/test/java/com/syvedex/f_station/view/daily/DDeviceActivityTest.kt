/*
 * DDeviceActivity serves three lists, chosen by the title of the daily-tab entry it is opened
 * from. Expected rows are built from StubServer snapshots: maintenance records of site s01 with
 * type "1" for equipment or "2" for vehicles, and the trainings of s01, newest first. Each list
 * test compares a column with those records in order, opens the newest record and checks its
 * details screen. The last test filters to today's date, sees the empty state, then resets the
 * filter and gets the full list back.
 */
package com.syvedex.f_station.view.daily

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The equipment-maintenance, vehicle-maintenance and field-training records, their details and the date filter. */
@RunWith(RobolectricTestRunner::class)
class DDeviceActivityTest {

    /**
     * Dates are sorted as strings, which gives newest first only for a fixed-width date text.
     */
    private fun records(type: String) = StubServer.snapshot("maintenance").filter { it["microId"] == "s01" && it["type"] == type }
        .sortedByDescending { "${it["date"]}" }

    @Test
    fun equipmentMaintenanceRecordsOpenTheirDetails() {
        val list = DailyShell.open("装备维护记录", DDeviceActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.ddeviceRV)
        val mine = records("1")
        // column() returns texts in list order, so the order is compared as well as the content.
        assertEquals(mine.map { "${it["title"]}" }, StaffShell.column(rv, R.id.item_ddevice_titleTxt))
        assertEquals(mine.map { "${it["userName"]}" }, StaffShell.column(rv, R.id.item_ddevice_peopleTxt))
        // The newest record is opened by its title.
        StaffShell.clickRow(rv, "${mine[0]["title"]}")
        val info = StaffShell.follow(DDeviceInfoActivity::class.java)
        // Records of s01 are expected to show "金桥社区微型消防站" as their site name.
        assertTrue(TestSupport.texts(info.window.decorView).containsAll(listOf("${mine[0]["title"]}", "${mine[0]["mainTypeName"]}",
            "${mine[0]["remark"]}", "金桥社区微型消防站")))
    }

    @Test
    fun vehicleMaintenanceRecordsOpenTheirDetails() {
        val list = DailyShell.open("车辆维保", DDeviceActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.ddeviceRV)
        val mine = records("2")
        // The vehicle list shows the address where the equipment list shows the user name.
        assertEquals(mine.map { "${it["address"]}" }, StaffShell.column(rv, R.id.item_ddevice_peopleTxt))
        StaffShell.clickRow(rv, "${mine[0]["title"]}")
        val info = StaffShell.follow(DCarInfoActivity::class.java)
        // The fee is shown with the "元" suffix.
        assertTrue(TestSupport.texts(info.window.decorView).containsAll(listOf("${mine[0]["title"]}", "${mine[0]["targetName"]}",
            "${mine[0]["fee"]}元", "${mine[0]["userName"]}")))
    }

    @Test
    fun fieldTrainingRecordsOpenTheirDetails() {
        val list = DailyShell.open("外勤训练", DDeviceActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.ddeviceRV)
        // Trainings are ordered by trainingTime, compared as strings.
        val mine = StubServer.snapshot("trainings").filter { it["microId"] == "s01" }.sortedByDescending { "${it["trainingTime"]}" }
        assertEquals(mine.map { "${it["location"]}" }, StaffShell.column(rv, R.id.item_ddevice_peopleTxt))
        StaffShell.clickRow(rv, "${mine[0]["name"]}")
        val info = StaffShell.follow(TrainInfoActivity::class.java)
        assertTrue(TestSupport.texts(info.window.decorView).containsAll(listOf("${mine[0]["name"]}", "${mine[0]["userNames"]}",
            "${mine[0]["trainingSubjectsName"]}", "金桥社区微型消防站")))
    }

    @Test
    fun aDayWithoutRecordsShowsTheEmptyStateAndResetRestoresTheList() {
        val list = DailyShell.open("装备维护记录", DDeviceActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.ddeviceRV)
        TestSupport.press(list.findViewById<View>(R.id.ddeviceDateLayout))
        // The identity lambda leaves the picker's date unchanged.
        StaffShell.turn { it }  // today: no record
        assertTrue(TestSupport.texts(list.findViewById(R.id.ddeviceStateView)).contains("暂无装备维护记录"))

        TestSupport.settle(700)
        TestSupport.press(list.findViewById<View>(R.id.ddeviceDateLayout))
        StaffShell.clickText(StaffShell.dialogRoot(), "重置")
        // After reset only the count is compared; content and order are covered by the first test.
        assertEquals(records("1").size, StaffShell.column(rv, R.id.item_ddevice_titleTxt).size)
    }
}
