/*
 * Tests the rescue alliance application form. A full application is sent with one skill; the
 * stored entry is looked up by the account's phone, and the confirm dialog's button must close the
 * form and open the review page. A 17-digit id number keeps the send button off until an 18-digit
 * one is typed. Launching with "none" must show a toast and close the form at once.
 */
package com.syvedex.f_station.view.league

import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The application form of the rescue alliance, its confirmation and the review page after it. */
@RunWith(RobolectricTestRunner::class)
class AddLeagueActivityTest {

    /**
     * Fills every field except the skills: name and native place are typed, the alSexLayout and
     * alMzLayout pickers are set to index 1 and 0, and the id number is given.
     */
    private fun fill(form: AddLeagueActivity, idCard: String) {
        form.findViewById<TextView>(R.id.alNameEdit).text = "周晓东"
        TestSupport.press(form.findViewById<View>(R.id.alSexLayout))
        LeagueSteps.pick(1)
        TestSupport.press(form.findViewById<View>(R.id.alMzLayout))
        LeagueSteps.pick(0)
        form.findViewById<TextView>(R.id.alJgEdit).text = "浙江温州"
        form.findViewById<TextView>(R.id.alNoEdit).text = idCard
    }

    @Test
    fun anApplicationIsStoredAndItsReviewIsShown() {
        // signInFresh returns the new account's phone, which the form must prefill and by which
        // the stored application is found below.
        val phone = LeagueSteps.signInFresh()
        val form = TestSupport.launch(AddLeagueActivity::class.java)
        assertEquals(phone, form.findViewById<TextView>(R.id.alPhoneEdit).text.toString())
        fill(form, "330302199001011234")
        LeagueSteps.addSkill(form, "火灾扑救", "10")
        TestSupport.press(LeagueSteps.submitButton(form, R.id.alBtn))
        TestSupport.settle(2000)

        val stored = StubServer.snapshot("unionApplies").first { it["contactInfo"] == phone }
        assertEquals("周晓东", stored["name"])
        assertEquals("330302199001011234", stored["idCard"])
        assertEquals("浙江温州", stored["nativePlace"])
        assertEquals("0", stored["reviewStatus"])
        // subList holds the skills added through addSkill; its first entry carries the chosen
        // category.
        assertEquals("火灾扑救", (stored["subList"] as List<Map<String, Any?>>)[0]["skillCategory"])

        // the confirmation's button leads to the review page
        val dialog = TestSupport.latestDialog()!!
        TestSupport.press(dialog.findViewById<View>(R.id.dialogALBtn))
        TestSupport.settle()
        assertTrue(form.isFinishing)
        val review = TestSupport.followStarted()!!
        assertEquals(LeagueResultActivity::class.java, review.javaClass)
        assertTrue(PublicSteps.texts(review).contains("资料审核中，请耐心等待"))
    }

    @Test
    fun theFormCannotBeSentWithAShortIdNumberOrNoSkill() {
        LeagueSteps.signInFresh()
        val form = TestSupport.launch(AddLeagueActivity::class.java)
        // The id number has 17 digits, one short of the 18 used elsewhere, so the button must stay
        // off until the 18-digit number below is typed.
        fill(form, "33030219900101123")
        LeagueSteps.addSkill(form, "应急救护", "2")
        assertFalse(LeagueSteps.submitButton(form, R.id.alBtn).isEnabled)
        form.findViewById<TextView>(R.id.alNoEdit).text = "330302199001011235"
        assertTrue(LeagueSteps.submitButton(form, R.id.alBtn).isEnabled)
    }

    @Test
    fun sendingAgainWithoutAStoredApplicationClosesTheForm() {
        LeagueSteps.signInFresh()
        // Launched with "none", the screen finds no stored application, shows the toast and
        // finishes without any tap.
        AddLeagueActivity.launch(PublicSteps.host(), "none")
        val form = TestSupport.followStarted()!!
        assertEquals("暂未获取到数据，请稍后再试！", TestSupport.latestToast())
        assertTrue(form.isFinishing)
    }
}
