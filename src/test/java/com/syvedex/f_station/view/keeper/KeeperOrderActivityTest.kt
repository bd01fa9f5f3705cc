/*
 * Covers the customer's keeper order list. An order created through the app's model appears as an
 * unsigned row whose first action button cancels it; once cancelled, the same button deletes it.
 * Each step is confirmed in a dialog and checked both in the stub server's record and in the row's
 * texts. A second test signs in as the safety manager and expects the empty-state text instead of
 * rows.
 */
package com.syvedex.f_station.view.keeper

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's order list; an unsigned order is cancelled and then deleted from the list. */
@RunWith(RobolectricTestRunner::class)
class KeeperOrderActivityTest {

    @Test
    fun anUnsignedOrderIsCancelledThenDeleted() {
        KeeperSteps.publicUser()
        val name = "列表住宅" + System.nanoTime()
        // Type "1" is a home order, which newOrder gives the micro-station s01.
        val id = KeeperSteps.newOrder("1", name)
        KeeperOrderActivity.start(KeeperSteps.host(), true)
        val list = TestSupport.followStarted() as KeeperOrderActivity
        val root = list.window.decorView
        assertTrue(TestSupport.texts(KeeperSteps.row(root, name)).containsAll(listOf("待签署", "取消订单", "签署合同")))

        // On an unsigned row itemKOBtn1 cancels; after cancelling it deletes, so the same id is
        // tapped twice.
        KeeperSteps.tap(KeeperSteps.row(root, name).findViewById(R.id.itemKOBtn1))
        KeeperSteps.tap(KeeperSteps.dialogView().findViewById(R.id.dialogConfirmDownBtn), 3000)
        assertEquals("5", KeeperSteps.order(id)["orderStatus"])
        assertTrue(TestSupport.texts(KeeperSteps.row(root, name)).containsAll(listOf("已取消", "删除订单")))

        KeeperSteps.tap(KeeperSteps.row(root, name).findViewById(R.id.itemKOBtn1))
        KeeperSteps.tap(KeeperSteps.dialogView().findViewById(R.id.dialogConfirmDownBtn), 3000)
        assertEquals(true, KeeperSteps.order(id)["deleted"])
        // row() would throw once the text is gone, so viewWithText returning null is used to show
        // the row left the list.
        assertNull(TestSupport.viewWithText(root, name))
    }

    @Test
    fun aCustomerWithoutOrdersSeesTheEmptyState() {
        KeeperSteps.safetyManager()
        KeeperOrderActivity.start(KeeperSteps.host(), true)
        val list = TestSupport.followStarted() as KeeperOrderActivity
        assertTrue(TestSupport.texts(list.window.decorView).contains("暂无相关数据"))
    }
}
