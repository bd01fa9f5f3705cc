/*
 * Checks what happens when the server rejects the session token with 401, and where the login
 * leads when it is left. The first test signs in, swaps in a token the stub does not know and
 * saves a name; that call is refused, and the app clears the session, shows a toast and starts the
 * login. The second opens the login over MainActivity and backs out of it, expecting the home
 * shell with an extra that names the token-error case.
 */
package com.syvedex.f_station.view.user

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserPreferences

/** A call answered with 401 (session no longer valid) signs the user out and opens the login. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest : AccountTest() {

    @Test
    fun aRejectedTokenSignsOutAndOpensTheLogin() {
        TestSupport.login("13800138001", "Fs123456")
        shadowOf(TestSupport.app).clearNextStartedActivities()
        // This token differs from the one the stub issued at sign-in, so the next authenticated
        // call is refused.
        UserPreferences.saveToken("token-the-server-no-longer-knows")

        val page = TestSupport.launch(UpdateNPActivity::class.java)
        page.type(R.id.updateNpNameEdit, "新名字")
        // Saving the name is an authenticated call, which is what triggers the refusal.
        TestSupport.tapMenuItem(page, R.id.menu_common)
        TestSupport.settle(3000)

        assertEquals("登录已过期，请重新登录", TestSupport.latestToast())
        assertFalse(UserPreferences.isLoggedIn())
        // After the sign-out the token is an empty string, not null.
        assertEquals("", UserPreferences.getToken())
        assertEquals(LoginActivity::class.java.name, startedClass())
    }

    @Test
    fun leavingTheLoginOverTheMainScreenReturnsToTheHomeShell() {
        TestSupport.login("13800138001", "Fs123456")
        TestSupport.launch(MainActivity::class.java)
        // Cleared so that the next started intent is the one that comes from backing out of the
        // login.
        shadowOf(TestSupport.app).clearNextStartedActivities()
        val login = TestSupport.launch(LoginActivity::class.java)
        login.onBackPressed()

        val home = nextStarted()!!
        assertEquals(IndexActivity::class.java.name, home.component!!.className)
        assertEquals("LoginOut_TokenError", home.getStringExtra("toIndexActivityKey"))
    }
}
