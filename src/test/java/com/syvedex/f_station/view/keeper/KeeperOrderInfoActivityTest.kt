/*
 * Opens the order detail screen in mode 0 for an order that was created and signed through the
 * app's model, and expects a confirm-order page. Pressing kBtn2 must start the pay selection
 * screen and leave the order number and price in the service params. The stored order stays at
 * orderStatus "2" with payStatus "0".
 */
package com.syvedex.f_station.view.keeper

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.pay.ui.KeeperPaySelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.service

/** The signed order is confirmed and paying hands over to the pay screen; the order stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class KeeperOrderInfoActivityTest {

    @Test
    fun confirmingTheSignedOrderOpensThePayScreenWithItsOrder() {
        KeeperSteps.publicUser()
        val id = KeeperSteps.newOrder("1", "确认住宅" + System.nanoTime())
        KeeperSteps.signOrder(id)
        // Mode 0 gives the confirm view; the result test opens the same screen with mode 1.
        KeeperOrderInfoActivity.start(KeeperSteps.host(), 0, id)
        val confirm = TestSupport.followStarted() as KeeperOrderInfoActivity
        assertEquals("确认订单", confirm.titleTxt!!.text.toString())
        assertFalse(TestSupport.texts(confirm.window.decorView).contains("退款中"))

        KeeperSteps.tap(confirm.findViewById(R.id.kBtn2))
        val order = KeeperSteps.order(id)
        assertEquals(KeeperPaySelectActivity::class.java.name, KeeperSteps.nextStarted()!!.component!!.className)
        assertEquals(order["orderNo"], service.getStringParam("keeperPayOrderNo"))
        assertEquals("1980.00", service.getStringParam("keeperPayOrderPrice"))
        // Merely starting payment must leave both statuses as they were.
        assertEquals(listOf("2", "0"), listOf(order["orderStatus"], order["payStatus"]))
    }
}
