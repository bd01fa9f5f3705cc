/*
 * Covers the start screen's privacy dialog and where the screen routes afterwards. Agreeing starts
 * a countdown that sends a guest to IndexActivity, and declining finishes the screen with nothing
 * started. A stored login leads to MainActivity, or for an account without sites to a dialog
 * offering 联系客服. The @Before method signs out before each test, and the signed-in tests agree to
 * the privacy terms and log in before launching the screen.
 */
package com.syvedex.f_station.view.start

import android.view.View
import androidx.fragment.app.DialogFragment
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserPreferences

/** The start screen, its privacy question and the routing by login state. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    /** The session singletons outlive a test in this JVM; each test starts signed out, as a fresh app does. */
    @Before
    fun signedOut() = UserPreferences.logout(TestSupport.app)

    /**
     * Finds the dialog by its PrivacyDialog tag; the cast throws when no fragment has that tag, so
     * the dialog must already be showing after launch.
     */
    private fun privacyDialog(start: StartActivity) =
        start.supportFragmentManager.findFragmentByTag("PrivacyDialog") as DialogFragment

    @Test
    fun agreeingStartsTheCountdownAndAGuestReachesThePublicShell() {
        val start = TestSupport.launch(StartActivity::class.java)
        TestSupport.press(privacyDialog(start).requireView().findViewById<View>(R.id.dialogPrivacyDownTxt))
        // 5000 ms of simulated time lets the countdown run out before the screen finishes and
        // starts the next one.
        TestSupport.settle(5000)
        assertTrue(start.isFinishing)
        assertEquals(IndexActivity::class.java, TestSupport.followStarted()!!.javaClass)
    }

    @Test
    fun decliningClosesTheEntry() {
        val start = TestSupport.launch(StartActivity::class.java)
        TestSupport.press(privacyDialog(start).requireView().findViewById<View>(R.id.dialogPrivacyCancelTxt))
        assertTrue(start.isFinishing)
        assertEquals(null, shadowOf(TestSupport.app).nextStartedActivity)
    }

    @Test
    fun aSignedInUserWithSitesEntersTheMainScreen() {
        TestSupport.agreePrivacy()
        TestSupport.login("13800138001", "Fs123456")
        // Clears everything the app started so far, so the next read returns what StartActivity
        // itself starts.
        shadowOf(TestSupport.app).clearNextStartedActivities()
        TestSupport.launch(StartActivity::class.java)
        TestSupport.settle(5000)
        assertEquals(MainActivity::class.java.name, shadowOf(TestSupport.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignedInUserWithoutSitesIsOfferedCustomerService() {
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        TestSupport.launch(StartActivity::class.java)
        TestSupport.settle(5000)
        val dialog = TestSupport.latestDialog()!!
        assertTrue(TestSupport.texts(dialog.window!!.decorView).any { it.contains("联系客服") })
    }
}
