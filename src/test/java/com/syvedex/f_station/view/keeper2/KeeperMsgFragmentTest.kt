/*
 * Opens the workbench as the safety manager, switches to the message tab and checks that the
 * manager's alarm and task messages are listed while another user's message is not.
 */
package com.syvedex.f_station.view.keeper2

import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper.KeeperSteps
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The workbench's message tab lists the manager's own messages. */
@RunWith(RobolectricTestRunner::class)
class KeeperMsgFragmentTest {

    @Test
    fun theMessageTabListsTheManagersMessages() {
        KeeperSteps.safetyManager()
        val main = TestSupport.launch(KeeperMainActivity::class.java)
        TestSupport.settle(2000)
        KeeperSteps.tapText(main.window.decorView, "消息", 2000)
        val texts = TestSupport.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("火警提醒", "翠苑一区3幢2单元501 厨房烟感报警，请立即处理", "安装任务")))
        // This message must be absent, which shows the list holds only the signed-in manager's
        // messages.
        assertFalse(texts.contains("您的安全管家服务已生效"))
    }
}
