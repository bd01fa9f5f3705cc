/*
 * Hands MyPushMessageReceiver a JPush "notification opened" intent directly, as the push library
 * would deliver it, after KeeperSteps.safetyManager() prepares the signed-in user. The JSON in the
 * extra carries jumpType and targetId. A FIRE_PUSH_JPUSH extra must start KeeperTaskInfoActivity,
 * which the test then runs with that same intent and checks for the order's title and texts. A
 * jumpType the receiver does not know must start no screen at all.
 */
package com.syvedex.f_station.jpush

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper.KeeperSteps
import com.syvedex.f_station.view.keeper2.KeeperTaskInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening a pushed notification opens the work order it names. */
@RunWith(RobolectricTestRunner::class)
class MyPushMessageReceiverTest {

    @Test
    fun anOpenedFireNotificationOpensItsWorkOrder() {
        KeeperSteps.safetyManager()
        val push = Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "火警提醒")
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"houseId":"h01","jumpType":"FIRE_PUSH_JPUSH","targetId":"kt01"}""")
        MyPushMessageReceiver().onReceive(TestSupport.app, push)

        // The receiver only asks for a start; the test reads that request and then launches the
        // screen itself with it, so the extras reach the screen unchanged.
        val next = KeeperSteps.nextStarted()!!
        assertEquals(KeeperTaskInfoActivity::class.java.name, next.component!!.className)
        val info = TestSupport.launch(KeeperTaskInfoActivity::class.java, next)
        assertEquals("火警救援", info.titleTxt!!.text.toString())
        val texts = TestSupport.texts(info.window.decorView)
        // The list of texts is the failure message, so a failing run shows everything the screen
        // displayed.
        assertTrue(texts.toString(), texts.containsAll(listOf("报警地址：", "厨房烟雾报警", "烟感探测到烟雾，触发火警")))
    }

    @Test
    fun aNotificationOfAnUnknownKindOpensNothing() {
        KeeperSteps.safetyManager()
        val push = Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"jumpType":"SYSTEM","targetId":""}""")
        MyPushMessageReceiver().onReceive(TestSupport.app, push)
        assertNull(KeeperSteps.nextStarted())
    }
}
