/*
 * Opens the workbench as the safety manager and checks the dashboard's task counts and list, then
 * the houses page and the devices page after tapping their layouts. The expected counts are
 * computed from the stub server's own task data, not hard-coded.
 */
package com.syvedex.f_station.view.keeper2

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper.KeeperSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The workbench dashboard: task counts and list, then the houses and devices pages. */
@RunWith(RobolectricTestRunner::class)
class KeeperTaskFragmentTest {

    @Test
    fun theDashboardShowsTasksHousesAndDevices() {
        KeeperSteps.safetyManager()
        val main = TestSupport.launch(KeeperMainActivity::class.java)
        TestSupport.settle(2000)
        val root = main.window.decorView
        // For manager u1003, done counts tasks at status "2" and the rest are pending; e.g. 5
        // tasks with 2 done give 待处理(3) and 已处理(2).
        val tasks = StubServer.snapshot("keeperTasks").filter { it["managerId"] == "u1003" }
        val done = tasks.count { it["orderStatus"] == "2" }
        var texts = TestSupport.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("待处理(${tasks.size - done})", "已处理($done)", "厨房烟雾报警", "一键求助")))

        KeeperSteps.tap(main.findViewById(R.id.kttHouseLayout), 2000)
        texts = TestSupport.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("翠苑一区3幢2单元501", "钱玉兰", "文鼎苑8幢1201")))

        KeeperSteps.tap(main.findViewById(R.id.kttEqLayout), 2000)
        texts = TestSupport.texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("厨房独立式烟感", "燃气报警器", "一键报警器")))
    }
}
