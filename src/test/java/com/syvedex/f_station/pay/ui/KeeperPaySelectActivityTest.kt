/*
 * Pays keeper orders created through KeeperSteps. payScreen starts KeeperPaySelectActivity from a
 * bare host with the order's number, amount and id, and returns a controller for the started
 * intent. One test signs the contract, chooses a pay type and presses pay: the server records the
 * pay way, WeChat is missing in the test environment, and coming back unpaid starts
 * KeeperResultActivity marked failed and finishes the screen. The other leaves the contract
 * unsigned and expects the press to be refused.
 */
package com.syvedex.f_station.pay.ui

import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.keeper.KeeperResultActivity
import com.syvedex.f_station.view.keeper.KeeperSteps
import com.syvedex.f_station.view.train.TrainPaySteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Paying a keeper order: the order's price, the pay request, and the result of the status check. */
@RunWith(RobolectricTestRunner::class)
class KeeperPaySelectActivityTest {

    /**
     * The amount is passed as the order's stored text, so the screen shows the server's value, not
     * a computed one.
     */
    private fun payScreen(id: String): org.robolectric.android.controller.ActivityController<KeeperPaySelectActivity> {
        val order = KeeperSteps.order(id)
        val host = TrainPaySteps.host()
        KeeperPaySelectActivity.launchWithOrder(host, order["orderNo"] as String, order["payAmount"] as String, id)
        return TrainPaySteps.controlled(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aSignedOrderIsSentToPayAndAnUnpaidReturnEndsOnTheFailedResult() {
        TrainPaySteps.signUpFresh()
        val id = KeeperSteps.newOrder("2", "支付测试企业")
        KeeperSteps.signOrder(id)
        val ctl = payScreen(id)
        val screen = ctl.get()
        assertTrue(TrainPaySteps.textsOf(screen).contains("9800.00"))

        // Row 1 of the pay types leads to payWay "wx", as the next check confirms.
        TrainPaySteps.clickRow(screen.findViewById(R.id.kpsRv), 1)
        TestSupport.press(screen.findViewById<View>(R.id.kpsBtn))
        TestSupport.settle()
        assertEquals("wx", KeeperSteps.order(id)["payWay"])
        // The pay request reached the server before the screen found WeChat unavailable.
        assertEquals("微信未安装或微信版本过低！请先下载最新版本微信！", TestSupport.latestToast())

        TrainPaySteps.comeBack(ctl)
        assertEquals("支付失败，请稍后重试", TestSupport.latestToast())
        val result = shadowOf(screen).nextStartedActivity
        assertEquals(KeeperResultActivity::class.java.name, result.component!!.className)
        // The default of true makes a missing extra fail this check as well as a true one.
        assertFalse(result.getBooleanExtra("keeperSuccess", true))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anOrderWhoseContractIsNotSignedIsRefused() {
        TrainPaySteps.signUpFresh()
        val screen = payScreen(KeeperSteps.newOrder("2", "未签合同企业")).get()
        // No pay type is chosen; the unsigned contract is what stops the request.
        TestSupport.press(screen.findViewById<View>(R.id.kpsBtn))
        TestSupport.settle()
        assertEquals("请先签署合同", TestSupport.latestToast())
    }
}
