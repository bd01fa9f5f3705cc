/*
 * Checks the VIP purchase history screen under Robolectric, each test starting from a freshly
 * signed-up user made by TrainPaySteps. With no orders, the screen shows its empty-state text. For
 * the other case, an order is created through VipPayRepository against the stub server and marked
 * paid there; the list row is then checked, tapped, and compared with the detail screen it starts.
 */
package com.syvedex.f_station.view.vip

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.train.TrainPaySteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import unnamed.VipPayRepository

/** The VIP purchase history and one order's detail. */
@RunWith(RobolectricTestRunner::class)
class VipHistoryActivityTest {

    @Test
    fun aUserWhoNeverPaidHasNoRecords() {
        TrainPaySteps.signUpFresh()
        val screen = TestSupport.launch(VipHistoryActivity::class.java)
        assertTrue(TrainPaySteps.textsOf(screen).contains("暂无相关数据"))
    }

    @Test
    fun aPaidOrderIsListedAndOpensItsDetail() {
        TrainPaySteps.signUpFresh()
        // An order placed as the VIP screen places it, then paid.
        val orderNo = VipPayRepository().createOrder("pk2", "wx").execute().body()!!.data!!.orderNo
        // The payment is recorded on the stub server directly, not through a payment screen,
        // before the history screen is launched and loads its list.
        StubServer.markPaid(orderNo)

        val screen = TestSupport.launch(VipHistoryActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.vhRV)
        assertTrue(TestSupport.texts(list).containsAll(listOf("季度会员(90天)", "付款金额：￥54.00")))
        TrainPaySteps.clickRow(list, 0)

        val detail = TestSupport.followStarted()!!
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        // The list row writes the plan name with ASCII parentheses, while the detail screen's name
        // uses full-width ones.
        assertEquals(listOf("生效中", "季度会员（90天）", orderNo, "微信", "54.00"),
            listOf(text(R.id.voiStatusTxt), text(R.id.voiNameTxt), text(R.id.voiOrderNoTxt), text(R.id.voiTypeTxt), text(R.id.voiPrice2Txt)))
    }
}
