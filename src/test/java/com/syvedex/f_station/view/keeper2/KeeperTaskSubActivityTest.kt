/*
 * Sends handling feedback for two of the stub server's work orders. The shared helper signs in as
 * the safety manager, opens a task's detail and taps the handling button. It returns the screen
 * that tap starts: the general form for type "1" and the fire-alarm form for type "2". After the
 * confirm dialog, each test reads the task's last stored handle and checks the task moved to
 * status "2".
 */
package com.syvedex.f_station.view.keeper2

import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper.KeeperSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Handling feedback on a work order, the general form and the fire-alarm form. */
@RunWith(RobolectricTestRunner::class)
class KeeperTaskSubActivityTest {

    /**
     * Reads the stub server's current record, so each call sees what the last submit stored.
     */
    private fun task(id: String) = StubServer.snapshot("keeperTasks").first { it["id"] == id }

    @Suppress("UNCHECKED_CAST")
    private fun lastHandle(id: String) = (task(id)["handles"] as List<Map<String, Any?>>).last()

    private fun openHandling(id: String, type: String): android.app.Activity {
        KeeperSteps.safetyManager()
        KeeperTaskInfoActivity.start(KeeperSteps.host(), id, type)
        val info = TestSupport.followStarted() as KeeperTaskInfoActivity
        KeeperSteps.tapText(info.window.decorView, "去处理")
        return TestSupport.followStarted()!!
    }

    @Test
    fun aResultWithAPhotoCompletesTheWorkOrder() {
        val sub = openHandling("kt04", "1") as KeeperTaskSubActivity
        val submit = sub.findViewById<View>(R.id.ktsBtnLayout).findViewById<View>(R.id.submitBtn)
        sub.findViewById<TextView>(R.id.ktsResultEdit).text = "已上门查看，住户安全"
        // Without a photo the feedback cannot be sent.
        assertFalse(submit.isEnabled)
        KeeperSteps.pickPhoto(sub.findViewById(R.id.ktsPhotoView))
        // Tapping ktsBoxLayout is what makes the stored completeSign "1".
        KeeperSteps.tap(sub.findViewById(R.id.ktsBoxLayout))
        KeeperSteps.tap(submit)
        KeeperSteps.tap(KeeperSteps.dialogView().findViewById(R.id.dialogConfirmDownBtn), 4000)

        val handle = lastHandle("kt04")
        assertEquals(listOf("已上门查看，住户安全", "1", 1), listOf(handle["handleResult"], handle["completeSign"], (handle["fileUrlList"] as List<*>).size))
        assertEquals("2", task("kt04")["orderStatus"])
        // The form must finish itself after a successful send.
        assertEquals(true, sub.isFinishing)
    }

    @Test
    fun aFireReportSendsTheChosenSituations() {
        val fire = openHandling("kt01", "2") as KeeperTaskSubFireActivity
        // Each choice is a row in its own list: ktsfRV1 for the alarm situation and ktsfRV2 for
        // the actions taken. The stored handle keeps the chosen names, and handleStatusNameList is
        // a list, of which one entry is picked here.
        KeeperSteps.tapRow(fire.findViewById(R.id.ktsfRV1), "误报")
        KeeperSteps.tapRow(fire.findViewById(R.id.ktsfRV2), "已通知物业")
        fire.findViewById<TextView>(R.id.ktsfOtherEdit).text = "厨房油烟触发"
        KeeperSteps.pickPhoto(fire.findViewById(R.id.ktsfPhotoView))
        KeeperSteps.tap(fire.findViewById<View>(R.id.ktsfBtnLayout).findViewById(R.id.submitBtn))
        KeeperSteps.tap(KeeperSteps.dialogView().findViewById(R.id.dialogConfirmDownBtn), 4000)

        val handle = lastHandle("kt01")
        assertEquals(listOf("2", "误报", "3", listOf("已通知物业"), "厨房油烟触发"),
            listOf(handle["alarmStatus"], handle["alarmStatusName"], handle["handleStatus"], handle["handleStatusNameList"], handle["note"]))
        assertEquals(1, (handle["fileUrlList"] as List<*>).size)
        assertEquals("2", task("kt01")["orderStatus"])
    }
}
