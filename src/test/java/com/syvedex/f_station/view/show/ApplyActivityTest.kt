/*
 * Opens ApplyActivity through its start method once for each form type, fills fields by id,
 * presses the form's submit button, and reads what the stub server recorded under submissions to
 * check how fields map to stored keys. The helpers build on one another: open prepares a guest
 * session and returns the started activity, type and send act on that activity, and stored looks
 * up the record by form name and the unique applicant name. The type values 1, 2, 3, -1001 and
 * -20023 select the layouts exercised here.
 */
package com.syvedex.f_station.view.show

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.league.LeagueSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The five lead and application forms; what they send is what the server stores. */
@RunWith(RobolectricTestRunner::class)
class ApplyActivityTest {

    /**
     * Signs in as a guest only when nobody is signed in, then starts the form from the host
     * activity and returns the activity that was started; the cast throws if a different screen
     * opened.
     */
    private fun open(type: Int, tag: String = ""): ApplyActivity {
        PublicSteps.guestUnlessSignedIn()
        // The value is discarded, so this line matters only through what reading the property does
        // before the form starts.
        TestSupport.serverUrl
        ApplyActivity.start(PublicSteps.host(), type, tag)
        return TestSupport.followStarted() as ApplyActivity
    }

    /**
     * Sets the text directly instead of sending key events, so any listener on the field sees one
     * change per call.
     */
    private fun ApplyActivity.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    private fun ApplyActivity.send(id: Int) {
        TestSupport.press(LeagueSteps.submitButton(this, id))
        TestSupport.settle()
    }

    /**
     * Returns the applyInfo map of the first submission whose form and applicant name both match;
     * first throws when nothing matches, so a missing record fails the test.
     */
    private fun stored(form: String, name: String) =
        StubServer.snapshot("submissions").first { it["form"] == form && (it["applyInfo"] as Map<*, *>)["name"] == name }["applyInfo"] as Map<*, *>

    /**
     * Appends the last four digits of nanoTime. For example, 陈 at 987651234 ns gives 陈1234. This
     * makes a name lookup unlikely to pick up a submission left by an earlier test in the same
     * snapshot.
     */
    private fun unique(base: String) = base + (System.nanoTime() % 10000)

    @Test
    fun theRecruitmentSignUpIsStoredAndConfirmed() {
        val page = open(1)
        assertEquals("在线报名", page.titleTxt!!.text.toString())
        val name = unique("陈")
        page.type(R.id.apply1NameEdit, name)
        page.type(R.id.apply1AgeEdit, "28")
        page.type(R.id.apply1PhoneEdit, "13911112222")
        TestSupport.press(page.findViewById<RadioButton>(R.id.apply1RadioHas))
        page.send(R.id.apply1Btn)

        val info = stored("recruit", name)
        assertEquals("28", info["age"])
        // The radio pressed above is stored as flag 1.
        assertEquals("1", info["flag"])
        assertEquals("13911112222", info["tel"])
        val dialog = TestSupport.latestDialog()!!
        TestSupport.press(dialog.findViewById<View>(R.id.dialogApplyBtn))
        TestSupport.settle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theRecruitmentFormWaitsForTheExperienceAndTheServerRefusesAnAgeOutOfRange() {
        val page = open(1)
        page.type(R.id.apply1NameEdit, unique("林"))
        page.type(R.id.apply1AgeEdit, "70")
        page.type(R.id.apply1PhoneEdit, "13911113333")
        // With name, age and phone filled, the button stays disabled until one of the experience
        // radios is chosen.
        assertFalse(LeagueSteps.submitButton(page, R.id.apply1Btn).isEnabled)
        TestSupport.press(page.findViewById<RadioButton>(R.id.apply1RadioNo))
        assertTrue(LeagueSteps.submitButton(page, R.id.apply1Btn).isEnabled)
        page.send(R.id.apply1Btn)
        // The button is enabled with age 70, so the range check is not done before sending; the
        // refusal comes back as this toast.
        assertEquals("年龄需在16-65岁之间", TestSupport.latestToast())
    }

    @Test
    fun theTrainingServiceRequestIsStored() {
        val page = open(2)
        val name = unique("吴")
        page.type(R.id.apply2NameEdit, name)
        page.type(R.id.apply2PhoneEdit, "13911114444")
        page.type(R.id.apply2ContentEdit, "企业消防演练")
        page.send(R.id.apply2Btn)
        assertEquals("企业消防演练", stored("train", name)["appeal"])
    }

    @Test
    fun theCooperationRequestIsStored() {
        val page = open(3)
        val name = unique("郑")
        page.type(R.id.apply3NameEdit, name)
        page.type(R.id.apply3PhoneEdit, "13911115555")
        page.type(R.id.apply3CityEdit, "嘉兴")
        page.type(R.id.apply3ContentEdit, "代理合作")
        page.send(R.id.apply3Btn)
        val info = stored("cooperate", name)
        assertEquals("嘉兴", info["companyName"])
        assertEquals("代理合作", info["appeal"])
    }

    @Test
    fun theKeeperContactRequestIsStored() {
        val page = open(-1001)
        val name = unique("冯")
        page.type(R.id.apply4NameEdit, name)
        page.type(R.id.apply4PhoneEdit, "13911116666")
        page.send(R.id.apply4Btn)
        assertEquals("13911116666", stored("keeper", name)["tel"])
    }

    @Test
    fun theOfflineTrainingApplicationIsStored() {
        val page = open(-20023, "schoolHospital/")
        assertEquals("在线申请", page.titleTxt!!.text.toString())
        val name = unique("何")
        page.type(R.id.apply5CompanyNameEdit, "星河物业")
        TestSupport.press(page.findViewById<View>(R.id.apply5TypeLayout))
        LeagueSteps.pick(0)
        page.type(R.id.apply5PeopleEdit, "20")
        page.type(R.id.apply5NameEdit, name)
        page.type(R.id.apply5PhoneEdit, "13911117777")
        page.type(R.id.apply5OtherEdit, "周末上课")
        page.send(R.id.apply5Btn)
        val info = stored("trainOffline", name)
        assertEquals("星河物业", info["companyName"])
        assertEquals("20", info["number"])
        assertEquals("学校医院/消防安全基础知识", info["trainType"])
    }
}
