/*
 * Checks the review-status screen for an existing rejected application and for an account that has
 * none, then reads what the stub server holds after resubmission. The first test follows the
 * resubmit button into the application form. There the name is carried over but the ID number must
 * be typed again. The stored application is then expected back at review status 0 with the new ID.
 */
package com.syvedex.f_station.view.league

import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The review status of an application; a rejected one is sent again from its form. */
@RunWith(RobolectricTestRunner::class)
class LeagueResultActivityTest {

    @Test
    fun aRejectedApplicationShowsTheReasonAndIsSentAgain() {
        TestSupport.agreePrivacy()
        TestSupport.login("13700137003", "Gj123456")
        val review = TestSupport.launch(LeagueResultActivity::class.java)
        val shown = PublicSteps.texts(review)
        assertTrue(shown.toString(), shown.containsAll(listOf("证书照片不清晰，请重新上传后提交", "赵磊", "水域救援", "重新提交")))

        // Clears earlier started activities so that followStarted picks the form the resubmit
        // button opens, not a leftover start.
        PublicSteps.clearStarted()
        TestSupport.press(LeagueSteps.submitButton(review, R.id.lrBtn))
        val form = TestSupport.followStarted() as AddLeagueActivity
        assertEquals("赵磊", form.findViewById<TextView>(R.id.alNameEdit).text.toString())
        // the ID number is typed again
        assertEquals("", form.findViewById<TextView>(R.id.alNoEdit).text.toString())
        form.findViewById<TextView>(R.id.alNoEdit).text = "330106198506120038"
        TestSupport.press(LeagueSteps.submitButton(form, R.id.alBtn))
        // Waits for the stub server's reply before its stored record is read.
        TestSupport.settle(2000)

        val stored = StubServer.snapshot("unionApplies").first { it["id"] == "ua2" }
        assertEquals("0", stored["reviewStatus"])
        assertEquals("330106198506120038", stored["idCard"])
    }

    @Test
    fun withoutAnApplicationThePageSaysThereIsNothingToShow() {
        LeagueSteps.signInFresh()
        TestSupport.launch(LeagueResultActivity::class.java)
        // A fresh account has no application, so the screen shows this toast instead of a status.
        assertEquals("暂未获取到数据，请稍后再试！", TestSupport.latestToast())
    }
}
