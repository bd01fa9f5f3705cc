/*
 * Buys VIP through VipPaySelectActivity in two ways. The first test opens the screen directly,
 * checks the package texts, picks package row 2 without choosing a pay type or ticking the
 * agreement, agrees in the dialog and finds one unpaid Alipay order while the screen stays open.
 * The second spends the free views so video vd8 asks for VIP, opens the pay screen from it, picks
 * row 1 of the pay types, ticks the agreement and pays. WeChat is missing, so the order stays
 * unpaid until StubServer marks it paid and a WeChat result with code 0 comes back; then the user
 * is VIP, the screen finishes and the video hides its open-VIP layout.
 */
package com.syvedex.f_station.pay.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.train.TrainDetailActivity
import com.syvedex.f_station.view.train.TrainPaySteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.UserPreferences

/** Buying VIP: packages, pay type, agreement, the order, the pay result and what a paid order unlocks. */
@RunWith(RobolectricTestRunner::class)
class VipPaySelectActivityTest {

    @Test
    fun afterAgreeingTheChosenPackageIsOrderedAndStaysUnpaidWithoutAlipay() {
        TrainPaySteps.signUpFresh()
        val screen = TrainPaySteps.startFrom<VipPaySelectActivity> { VipPaySelectActivity.start(it, false) }
        val packages = screen.findViewById<RecyclerView>(R.id.vpsRv1)
        // A large size lays out every package row, so texts() also sees rows that a small screen
        // would not bind.
        TrainPaySteps.showAll(packages, width = 3000, height = 600)
        val texts = TestSupport.texts(packages)
        assertTrue(texts.toString(), texts.containsAll(listOf("月度会员", "(30天)", "年度会员", "(365天)", "折合16.50元/月")))

        // Row 2 is ordered as goodsId pk3 at 198.00, as the order check shows.
        TrainPaySteps.clickRow(packages, 2)
        TestSupport.press(screen.findViewById<View>(R.id.vpsBtn))
        TrainPaySteps.clickText(TrainPaySteps.dialogWith("请先阅读并同意"), "同意并支付")
        TestSupport.settle()

        val order = TrainPaySteps.myPayRecords().single()
        // No pay type row was pressed, yet payWay is "zfb": that is the screen's pay type before
        // any choice.
        assertEquals(listOf("pk3", "zfb", "0", "198.00"), listOf(order["goodsId"], order["payWay"], order["orderStatus"], order["payAmount"]))
        assertEquals("支付宝未安装或支付宝版本过低！请先下载最新版本支付宝！", TestSupport.latestToast())
        // An unpaid order leaves the screen open for another try.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aVipVideoOpensOnceTheServerReportsTheOrderPaid() {
        TrainPaySteps.signUpFresh()
        // With the free views spent, vd8 offers the open-VIP button instead of playing.
        TrainPaySteps.spendFreeViews()
        val video = TrainPaySteps.startFrom<TrainDetailActivity> { TrainDetailActivity.launch(it, "vd8") }
        TrainPaySteps.clickText(video.window.decorView, "开通VIP会员")
        val ctl = TrainPaySteps.controlled<VipPaySelectActivity>(shadowOf(video).nextStartedActivity)
        val screen = ctl.get()

        TrainPaySteps.clickRow(screen.findViewById(R.id.vpsRv2), 1)
        // Ticking the agreement first lets the pay button order without the agreement dialog.
        TestSupport.press(screen.findViewById<View>(R.id.vpsBoxLayout))
        TestSupport.press(screen.findViewById<View>(R.id.vpsBtn))
        TestSupport.settle()
        assertEquals("微信未安装或微信版本过低！请先下载最新版本微信！", TestSupport.latestToast())
        val orderNo = TrainPaySteps.myPayRecords().single().let { assertEquals("wx", it["payWay"]); it["orderNo"] as String }

        // Creating an order alone does not make the user VIP.
        assertFalse(UserPreferences.isVip())

        // Paid in WeChat, which reports success; back on the screen it asks the server and acts on "success".
        assertTrue(StubServer.markPaid(orderNo))
        TrainPaySteps.wechatPayReturns(ctl, 0)
        assertTrue(UserPreferences.isVip())
        assertTrue(screen.isFinishing)
        TestSupport.settle()
        // The video screen, still alive behind the finished pay screen, updates once the looper
        // runs.
        assertEquals(View.GONE, video.findViewById<View>(R.id.tdOpenVipLayout).visibility)
    }
}
