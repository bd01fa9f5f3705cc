/*
 * Checks that a signed-in safety manager who taps the home page's 安全管家 row reaches the keeper
 * workbench, whose tab and filter labels must be shown.
 */
package com.syvedex.f_station.view.keeper2

import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.keeper.KeeperSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page's 安全管家 entry opens the workbench for a safety manager (role safetymanager). */
@RunWith(RobolectricTestRunner::class)
class KeeperMainActivityTest {

    /**
     * Launches the home screen directly and settles 3000 ms, so its entries are listed before the
     * row is looked up.
     */
    private fun tapEntry() {
        val index = TestSupport.launch(IndexActivity::class.java)
        TestSupport.settle(3000)
        KeeperSteps.tapRow(index.window.decorView, "安全管家")
    }

    @Test
    fun aSafetyManagerEntersTheWorkbench() {
        KeeperSteps.safetyManager()
        tapEntry()
        val main = TestSupport.followStarted() as KeeperMainActivity
        TestSupport.settle(2000)
        val texts = TestSupport.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("首页", "消息", "全部", "住宅", "设备")))
    }
}
