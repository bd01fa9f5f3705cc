/*
 * Covers SMS-code login opened from the password login screen for a result. openFromLogin taps the
 * code-login link, peeks at the started intent without taking it and builds LoginCodeActivity from
 * it, so the first test can take the same request afterwards and hand the result back. A correct
 * code from the stub signs in, sets RESULT_OK and finishes both screens. A wrong code leaves the
 * user signed out on the page, and a short phone gets no code at all.
 */
package com.syvedex.f_station.view.user

import android.app.Activity
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.UserPreferences

/** Login with an SMS code, opened from the password login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginCodeActivityTest : AccountTest() {

    private fun openFromLogin(): Pair<LoginActivity, LoginCodeActivity> {
        val login = TestSupport.launch(LoginActivity::class.java)
        login.tap(R.id.loginCodeTxt)
        // peek leaves the request in the queue, so the test can take it later with
        // nextStartedActivityForResult.
        val request = shadowOf(login).peekNextStartedActivityForResult()
        return login to TestSupport.launch(LoginCodeActivity::class.java, request.intent)
    }

    @Test
    fun aCodeSentToThePhoneSignsIn() {
        val (login, page) = openFromLogin()
        page.type(R.id.codeLoginPhoneEdit, "13700137003")
        // Tapping the code view asks the stub server for a code, which smsCode then reads back for
        // this phone.
        page.tap(R.id.codeLoginCodeView)
        page.type(R.id.codeLoginCodeEdit, StubServer.smsCode("13700137003")!!)
        page.tap(R.id.codeLoginBoxLayout)
        TestSupport.press(page.submit(R.id.codeLoginBtn))
        TestSupport.settle(3000)

        assertTrue(UserPreferences.isLoggedIn())
        assertEquals("13700137003", UserPreferences.getPhone())
        // RESULT_OK, passed to the login screen through receiveResult, is what makes that screen
        // finish too.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(request.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongCodeShowsTheServersAnswer() {
        val (_, page) = openFromLogin()
        page.type(R.id.codeLoginPhoneEdit, "13700137003")
        page.tap(R.id.codeLoginCodeView)
        page.type(R.id.codeLoginCodeEdit, "0000x")
        page.tap(R.id.codeLoginBoxLayout)
        TestSupport.press(page.submit(R.id.codeLoginBtn))
        TestSupport.settle(3000)

        assertEquals("验证码错误或已过期", TestSupport.latestToast())
        assertFalse(UserPreferences.isLoggedIn())
        assertFalse(page.isFinishing)
    }

    @Test
    fun noCodeIsSentToAMalformedPhone() {
        val (_, page) = openFromLogin()
        // Seven digits do not make a valid phone number, so a toast is shown and the stub holds no
        // code for that number.
        page.type(R.id.codeLoginPhoneEdit, "1370013")
        page.tap(R.id.codeLoginCodeView)
        assertEquals("手机号输入不正确", TestSupport.latestToast())
        assertEquals(null, StubServer.smsCode("1370013"))
    }
}
