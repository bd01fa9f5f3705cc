package com.syvedex.f_station.view.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.fs_lib.common.appManager
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.LoginManager
import unnamed.UserPreferences

/**
 * Base of the account area's tests. The app's session singletons (LoginManager, the error throttle) outlive a
 * test in this JVM, so each test starts and ends as a freshly started app would: signed out.
 */
abstract class AccountTest {

    @Before
    fun freshApp() {
        signOutLocally()
        appManager.errorLoginTime = 0
        LoginManager.getInstance().aliInitSuccess = false
        TestSupport.serverUrl
        TestSupport.agreePrivacy()
    }

    @After
    fun leaveSignedOut() = signOutLocally()

    private fun signOutLocally() = UserPreferences.logout(TestSupport.app)

    fun Activity.type(id: Int, text: String) {
        findViewById<TextView>(id).text = text
    }

    fun Activity.tap(id: Int) {
        TestSupport.press(findViewById<View>(id))
        TestSupport.settle()
    }

    /** The button inside a SubmitLayout. */
    fun Activity.submit(id: Int): View = findViewById<View>(id).findViewById(R.id.submitBtn)

    fun startedClass(): String? = shadowOf(TestSupport.app).nextStartedActivity?.component?.className

    fun nextStarted(): Intent? = shadowOf(TestSupport.app).nextStartedActivity

    /** A phone number no seeded or earlier account uses. */
    fun freshPhone(): String = "147" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /**
     * Signs in through the app's SMS-code screen; an unknown phone becomes a new account there (a fresh account
     * for the tests that change or cancel it).
     */
    fun signInWithCode(phone: String = freshPhone()): String {
        val page = TestSupport.launch(LoginCodeActivity::class.java)
        page.type(R.id.codeLoginPhoneEdit, phone)
        page.tap(R.id.codeLoginCodeView)
        page.type(R.id.codeLoginCodeEdit, StubServer.smsCode(phone)!!)
        page.tap(R.id.codeLoginBoxLayout)
        TestSupport.press(page.submit(R.id.codeLoginBtn))
        TestSupport.settle(3000)
        shadowOf(TestSupport.app).clearNextStartedActivities()
        return phone
    }

    /** The dialog on screen: checks it says [text], then presses its confirming button. */
    fun confirmDialog(text: String) {
        val dialog = TestSupport.latestDialog() as androidx.appcompat.app.AlertDialog
        org.junit.Assert.assertTrue(TestSupport.texts(dialog.window!!.decorView).any { it.contains(text) })
        TestSupport.press(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        TestSupport.settle(2000)
    }

    fun user(phone: String): Map<String, Any?> = StubServer.snapshot("users").first { it["tel"] == phone }
}
