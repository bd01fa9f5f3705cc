/*
 * Checks password login on LoginActivity. The button is enabled only once the agreement box is
 * ticked; a good login signs in and finishes the screen without opening another; a wrong password
 * leaves it open with the server's message. The first test starts from the launch screen, lets it
 * move on to the IndexActivity shell and reaches the login through the video tab's sign-in gate,
 * following each started screen in turn. After a public account signs in there, neither a new
 * screen nor the customer-service dialog appears, and the shell stays open.
 */
package com.syvedex.f_station.view.user

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserPreferences

/** Password login, which returns to the screen that asked for it. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AccountTest() {

    /**
     * Only fills the fields; each test taps the agreement box and the login button itself as it
     * needs.
     */
    private fun fill(login: LoginActivity, phone: String, pwd: String) {
        login.type(R.id.loginMobileEdit, phone)
        login.type(R.id.loginPwdEdit, pwd)
    }

    @Test
    fun aPublicUserSigningInThroughTheShellsGateStaysInTheShell() {
        TestSupport.launch(StartActivity::class.java)
        // Five seconds gives the launch screen time to start the shell before it is followed.
        TestSupport.settle(5000)
        val shell = TestSupport.followStarted() as IndexActivity
        // the video tab asks a guest to sign in: one-key login, which falls back to the password page here
        shell.findViewById<BottomNavigationView>(R.id.indexBNV).menu.performIdentifierAction(1, 0)
        TestSupport.settle()
        // This follows the one-key login screen; the next settle gives its fallback time to start
        // LoginActivity.
        TestSupport.followStarted()
        TestSupport.settle(3000)
        val login = TestSupport.followStarted() as LoginActivity

        fill(login, "13900139002", "Pub123456")
        login.tap(R.id.loginBoxLayout)
        login.tap(R.id.loginBtn)
        TestSupport.settle(3000)

        assertTrue(UserPreferences.isLoggedIn())
        assertEquals("13900139002", UserPreferences.getPhone())
        assertTrue(login.isFinishing)
        // neither the staff shell nor its "no site" offer follows
        assertNull(startedClass())
        // A missing dialog counts as false, so this fails only when the latest dialog shows that
        // text.
        assertFalse(TestSupport.latestDialog()?.let { TestSupport.texts(it.window!!.decorView).any { t -> t.contains("联系客服") } } ?: false)
        assertFalse(shell.isFinishing)
    }

    @Test
    fun theLoginButtonWaitsForTheAgreement() {
        val login = TestSupport.launch(LoginActivity::class.java)
        fill(login, "13800138001", "Fs123456")
        // Filled fields alone leave the button disabled; the agreement tap enables it.
        assertFalse(login.findViewById<View>(R.id.loginBtn).isEnabled)
        login.tap(R.id.loginBoxLayout)
        assertTrue(login.findViewById<View>(R.id.loginBtn).isEnabled)
    }

    @Test
    fun aWrongPasswordShowsTheServersAnswer() {
        val login = TestSupport.launch(LoginActivity::class.java)
        fill(login, "13800138001", "wrong-pass")
        login.tap(R.id.loginBoxLayout)
        login.tap(R.id.loginBtn)
        TestSupport.settle(3000)

        // The toast carries the stub server's message, while the session stays signed out and the
        // screen stays open.
        assertEquals("账号或密码错误", TestSupport.latestToast())
        assertFalse(UserPreferences.isLoggedIn())
        assertFalse(login.isFinishing)
    }
}
