package com.syvedex.f_station.view.train

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainIndexActivityTest {
    @Test
    fun probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val ph = TrainPaySteps.signUpFresh()
        println("SIGNED " + ph + " login=" + unnamed.UserPreferences.isSessionValid() + " phone=" + unnamed.UserPreferences.getPhone() + " toast=" + TestSupport.latestToast())
        val d = TrainPaySteps.startFrom<TrainDetailActivity> { TrainDetailActivity.launch(it, "vd5") }
        TestSupport.settle(3000)
        println("DETAIL5 TEXTS: " + TrainPaySteps.textsOf(d))
        val d7 = TrainPaySteps.startFrom<TrainDetailActivity> { TrainDetailActivity.launch(it, "vd7") }
        TestSupport.settle(3000)
        println("DETAIL7 TEXTS: " + TrainPaySteps.textsOf(d7))
        d7.findViewById<android.view.View>(R.id.tnmVipBtn1).performClick()
        val pay = TestSupport.followStarted()!!
        TestSupport.settle(3000)
        println("PAY: " + pay.javaClass + TrainPaySteps.textsOf(pay))
        pay.findViewById<android.view.View>(R.id.cpsPayBtn).performClick()
        TestSupport.settle(3000)
        println("DIALOG: " + TestSupport.latestDialog()?.let { TestSupport.texts(it.window!!.decorView) } + " toast " + TestSupport.latestToast())
    }
}
