/*
 * Checks the equipment grid of site s01 against the stub records, then opens item e01's details
 * and, from the menu, its stock history. Each equipment record carries its own records list. The
 * history is expected in descending opTime order, showing problemDesc and either 入库 for storeFlag
 * "1" or 出库 otherwise. The second test picks any item with an empty records list and expects the
 * empty state with refreshing stopped.
 */
package com.syvedex.f_station.view.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The equipment grid, an item's details and its stock history. */
@RunWith(RobolectricTestRunner::class)
class DeviceActivityTest {

    @Test
    fun equipmentOpensItsDetailsAndItsHistory() {
        val devices = StaffShell.openFromTab(1, "装备管理", DeviceActivity::class.java)
        val equipment = StubServer.snapshot("equipment").filter { it["microId"] == "s01" }
        assertEquals(equipment.map { listOf("${it["name"]}", "${it["count"]}", "${it["equipUnitName"]}") },
            StaffShell.rowTexts(devices.findViewById(R.id.deviceRv)))

        val item = equipment.first { it["id"] == "e01" }
        StaffShell.clickRow(devices.findViewById(R.id.deviceRv), "${item["name"]}")
        val info = StaffShell.follow(DeviceInfoActivity::class.java)
        assertTrue(TestSupport.texts(info.window.decorView).containsAll(
            listOf("${item["name"]}", "${item["brandName"]}", "${item["model"]}", "${item["demandCount"]}", "金桥社区微型消防站", "是")))

        TestSupport.tapMenuItem(info, R.id.menu_common)
        val history = StaffShell.follow(DeviceHistoryActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val records = (item["records"] as List<Map<String, Any>>).sortedByDescending { "${it["opTime"]}" }
        val rv = history.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dhRv)
        assertEquals(records.map { "${it["problemDesc"]}" }, StaffShell.column(rv, R.id.item_diWtmsTxt))
        // Any storeFlag other than "1", including a missing one, is expected to show as 出库.
        assertEquals(records.map { if (it["storeFlag"] == "1") "入库" else "出库" }, StaffShell.column(rv, R.id.item_diClkTxt))
    }

    @Test
    fun equipmentNeverMovedShowsAnEmptyHistory() {
        val devices = StaffShell.openFromTab(1, "装备管理", DeviceActivity::class.java)
        val item = StubServer.snapshot("equipment").first { it["microId"] == "s01" && (it["records"] as List<*>).isEmpty() }
        StaffShell.clickRow(devices.findViewById(R.id.deviceRv), "${item["name"]}")
        TestSupport.tapMenuItem(StaffShell.follow(DeviceInfoActivity::class.java), R.id.menu_common)
        val history = StaffShell.follow(DeviceHistoryActivity::class.java)
        // Refreshing must have stopped even though no rows arrived.
        assertFalse(history.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.dhRefreshLayout).isRefreshing)
        assertTrue(TestSupport.texts(history.findViewById(R.id.dhStateView)).contains("暂无相关数据"))
    }
}
