/*
 * Opens the workbench as the safety manager, taps a work order row in the dashboard list and
 * checks that the started detail screen has the expected title, fault details, handler, follow-up
 * note and the button that starts handling.
 */
package com.syvedex.f_station.view.keeper2

import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper.KeeperSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A work order opened from the dashboard list shows its details and steps. */
@RunWith(RobolectricTestRunner::class)
class KeeperTaskInfoActivityTest {

    @Test
    fun aWorkOrderFromTheListShowsItsDetails() {
        KeeperSteps.safetyManager()
        val main = TestSupport.launch(KeeperMainActivity::class.java)
        TestSupport.settle(2000)
        // The row is found by its title text; the cast below fails if the tap started any other
        // screen.
        KeeperSteps.tapRow(main.window.decorView, "烟感低电量")
        val info = TestSupport.followStarted() as KeeperTaskInfoActivity
        assertEquals("故障维修", info.titleTxt!!.text.toString())
        val texts = TestSupport.texts(info.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("故障地址：", "设备电量低于15%", "何建平", "13611110003",
            "已联系住户，约定明日上门更换电池", "去处理")))
    }
}
