/*
 * Checks the result page shown after a keeper order. In one case, a company order's submitted page
 * offers a link whose started intent, launched by hand, opens the order detail with the order's
 * name and actions. In the other case, a detail screen is left open in mode 1 while the stub
 * server marks the order paid. Opening the payment-success result must then make that open detail
 * screen show the order number prefixed with "T".
 */
package com.syvedex.f_station.view.keeper

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The result page after a company order, leading on to the order's details. */
@RunWith(RobolectricTestRunner::class)
class KeeperResultActivityTest {

    @Test
    fun aSubmittedCompanyOrderLeadsToItsDetails() {
        KeeperSteps.publicUser()
        val name = "结果企业" + System.nanoTime()
        val id = KeeperSteps.newOrder("2", name)
        // With these flags the page shows the submitted-order texts checked next; the id is what
        // the view-order link passes on.
        KeeperResultActivity.launch(KeeperSteps.host(), true, false, id)
        val result = TestSupport.followStarted() as KeeperResultActivity
        assertTrue(TestSupport.texts(result.window.decorView).containsAll(listOf("订单提交成功", "返回首页", "查看订单")))

        KeeperSteps.tapText(result.window.decorView, "查看订单")
        val next = KeeperSteps.nextStarted()!!
        assertEquals(KeeperOrderInfoActivity::class.java.name, next.component!!.className)
        // The started intent is launched as-is, so the detail screen gets exactly the extras the
        // result page set.
        val detail = TestSupport.launch(KeeperOrderInfoActivity::class.java, next)
        val texts = TestSupport.texts(detail.window.decorView)
        assertTrue(texts.toString(), texts.contains(name) && texts.contains("取消订单") && texts.contains("下载合同"))
    }

    @Test
    fun aPaidResultRefreshesTheOrderLeftOpenBehindThePayFlow() {
        KeeperSteps.publicUser()
        val id = KeeperSteps.newOrder("1", "付款住宅" + System.nanoTime())
        KeeperSteps.signOrder(id)
        KeeperOrderInfoActivity.start(KeeperSteps.host(), 1, id)
        val detail = TestSupport.followStarted() as KeeperOrderInfoActivity
        val orderNo = KeeperSteps.order(id)["orderNo"].toString()
        // Before payment the detail screen must not show "T" plus the order number.
        assertFalse(TestSupport.texts(detail.window.decorView).contains("T$orderNo"))

        // The payment is confirmed elsewhere; the pay screen then opens the success result.
        StubServer.markPaid(orderNo)
        // No order id is passed; the detail screen already open is expected to update, not be
        // started again.
        KeeperResultActivity.launch(KeeperSteps.host(), true, true)
        val result = TestSupport.followStarted() as KeeperResultActivity
        assertTrue(TestSupport.texts(result.window.decorView).contains("支付成功"))
        // The extra settle lets the detail screen, still alive behind the result, reload before
        // its texts are read.
        TestSupport.settle()
        assertTrue(TestSupport.texts(detail.window.decorView).contains("T$orderNo"))
    }
}
