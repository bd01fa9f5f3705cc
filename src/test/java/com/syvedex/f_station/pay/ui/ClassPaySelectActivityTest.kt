/*
 * Buys course vd7 from its detail screen together with VIP and follows the order to its end. The
 * pay screen is kept as an ActivityController so that, after StubServer marks the order paid, the
 * test can bring the screen back to the foreground as a user returning from the payment app does.
 * The checks cover the price before and after adding VIP, the discount text, the single order's
 * fields, the VIP flag and the detail screen hiding its open-VIP layout.
 */
package com.syvedex.f_station.pay.ui

import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.train.TrainDetailActivity
import com.syvedex.f_station.view.train.TrainPaySteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.UserPreferences

/** Buying a paid course, here together with VIP, and the course opening once paid. */
@RunWith(RobolectricTestRunner::class)
class ClassPaySelectActivityTest {

    @Test
    fun theCourseWithVipIsOrderedAtTheSumAndOpensOncePaid() {
        TrainPaySteps.signUpFresh()
        val video = TrainPaySteps.startFrom<TrainDetailActivity> { TrainDetailActivity.launch(it, "vd7") }
        TrainPaySteps.clickText(video.window.decorView, "立即购买")
        // The controller wraps the started intent so the screen's later return to the foreground
        // can be driven with comeBack.
        val ctl = TrainPaySteps.controlled<ClassPaySelectActivity>(shadowOf(video).nextStartedActivity)
        val screen = ctl.get()
        val total = screen.findViewById<TextView>(R.id.cpsAllPriceTxt)
        assertEquals("299.00", total.text.toString())

        TestSupport.press(screen.findViewById<View>(R.id.cpsPayBox))
        // Adding VIP: 299.00 for the course plus 198.00 for package pk3 (its price in the VIP
        // test) less the 100.00 discount gives 397.00.
        assertEquals("397.00", total.text.toString())
        assertEquals("已优惠：￥100.00", screen.findViewById<TextView>(R.id.cpsAllSPriceTxt).text.toString())

        TrainPaySteps.clickRow(screen.findViewById(R.id.cpsRv2), 1)
        // The agreement box was not ticked, so pressing pay brings up the agreement dialog instead
        // of ordering at once.
        TestSupport.press(screen.findViewById<View>(R.id.cpsPayBtn))
        TrainPaySteps.clickText(TrainPaySteps.dialogWith("请先阅读并同意"), "同意并支付")
        TestSupport.settle()
        // signUpFresh gives a new user, so exactly one order exists; single() fails on zero or
        // several.
        val order = TrainPaySteps.myPayRecords().single()
        // orderStatus "0" is the unpaid state the order is created in; payAmount carries the VIP
        // sum.
        assertEquals(listOf("st31", "4", "pk3", "397.00", "0"),
            listOf(order["subTopicId"], order["subOrderType"], order["goodsId"], order["payAmount"], order["orderStatus"]))

        // Only after StubServer reports the order paid does coming back to the screen find it
        // paid.
        assertTrue(StubServer.markPaid(order["orderNo"] as String))
        TrainPaySteps.comeBack(ctl)
        assertTrue(UserPreferences.isVip())
        assertTrue(screen.isFinishing)
        TestSupport.settle()
        assertEquals(View.GONE, video.findViewById<View>(R.id.tdOpenVipLayout).visibility)
    }
}
