/*
 * Follows a safety manager from the workbench's houses page into one house's details, then into
 * its device list and one device's details. Each step taps a view or row and takes the activity
 * that tap started. A wrong navigation therefore fails at the cast, before any text check.
 */
package com.syvedex.f_station.view.keeper2

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper.KeeperSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A house from the dashboard, its installed devices and one device's details. */
@RunWith(RobolectricTestRunner::class)
class KeeperHouseInfoActivityTest {

    @Test
    fun aHouseLeadsToItsDevicesAndADevice() {
        KeeperSteps.safetyManager()
        val main = TestSupport.launch(KeeperMainActivity::class.java)
        // The workbench settles for 2000 ms before the houses tab is tapped, and the tab tap
        // settles as long again.
        TestSupport.settle(2000)
        KeeperSteps.tap(main.findViewById(R.id.kttHouseLayout), 2000)
        KeeperSteps.tapRow(main.window.decorView, "翠苑一区3幢2单元501")
        val house = TestSupport.followStarted() as KeeperHouseInfoActivity
        var texts = TestSupport.texts(house.window.decorView)
        // Passing texts.toString() as the message prints everything on screen when a value is
        // missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("翠苑一区", "钱玉兰", "钱小东", "2个", "安全管家·家庭版")))

        KeeperSteps.tap(house.findViewById(R.id.khiEqLayout))
        val devices = TestSupport.followStarted() as KeeperEqListActivity
        KeeperSteps.tapRow(devices.window.decorView, "家用可燃气体探测器")
        val device = TestSupport.followStarted() as KeeperEqInfoActivity
        texts = TestSupport.texts(device.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("家用可燃气体探测器", "861234050001002", "厨房", "翠苑一区3幢2单元501", "钱玉兰")))
    }
}
