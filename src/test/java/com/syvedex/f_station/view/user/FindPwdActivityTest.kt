/*
 * Walks the forgot-password flow. The login screen's link opens the phone verification screen,
 * which after a correct SMS code starts the reset screen for a result, and the reset screen writes
 * the new password to the stub server. verifyPhone returns the verification screen, so a test can
 * take its started-for-result intent or check that nothing was started. The reset screen's result
 * is handed back by hand with receiveResult, and only then must both screens be finishing.
 */
package com.syvedex.f_station.view.user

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

/** Forgot password, from the login screen: verify the phone, then set a new password. */
@RunWith(RobolectricTestRunner::class)
class FindPwdActivityTest : AccountTest() {

    /**
     * code maps the phone to the code that is typed, so a test can pass the stub's real code or a
     * wrong one.
     */
    private fun verifyPhone(phone: String, code: (String) -> String): FindPwdActivity {
        val login = TestSupport.launch(LoginActivity::class.java)
        login.tap(R.id.loginForgetPwdTxt)
        val find = TestSupport.followStarted() as FindPwdActivity
        find.type(R.id.findPwdPhoneEdit, phone)
        find.tap(R.id.findPwdCodeView)
        find.type(R.id.findPwdCodeEdit, code(phone))
        TestSupport.press(find.submit(R.id.findPwdBtn))
        TestSupport.settle()
        return find
    }

    @Test
    fun aVerifiedPhoneGetsANewPassword() {
        // The account must exist on the server before its password can be recovered, so it is
        // created by code login and then signed out locally.
        val phone = signInWithCode()
        leaveSignedOut()
        val find = verifyPhone(phone) { StubServer.smsCode(it)!! }
        val request = shadowOf(find).nextStartedActivityForResult
        // The reset screen is built from the very intent the verification screen started, so it
        // gets the same extras.
        val reset = TestSupport.launch(FindPwd2Activity::class.java, request.intent)
        reset.type(R.id.findPwd2PwdEdit, "Reset123")
        TestSupport.press(reset.submit(R.id.findPwd2Btn))
        TestSupport.settle()

        assertEquals("Reset123", user(phone)["password"])
        assertEquals("密码已找回！", TestSupport.latestToast())
        // Passing the reset screen's result back is what makes the verification screen finish as
        // well.
        shadowOf(find).receiveResult(request.intent, shadowOf(reset).resultCode, shadowOf(reset).resultIntent)
        assertTrue(reset.isFinishing)
        assertTrue(find.isFinishing)
    }

    @Test
    fun aWrongCodeStopsAtTheFirstStep() {
        val find = verifyPhone("13700137003") { "0000x" }
        assertEquals("验证码错误", TestSupport.latestToast())
        // startedClass reads the application's started queue; null means no next screen was
        // requested.
        assertEquals(null, startedClass())
    }

    @Test
    fun aShortPasswordCannotBeSent() {
        // Built directly with only the phone extra, skipping verification, since only the length
        // rule on the field is checked.
        val reset = TestSupport.launch(FindPwd2Activity::class.java, android.content.Intent(TestSupport.app, FindPwd2Activity::class.java).putExtra("phone", "13700137003"))
        // Five characters keep the button disabled and six enable it, so the shortest accepted
        // password has six.
        reset.type(R.id.findPwd2PwdEdit, "12345")
        assertFalse(reset.submit(R.id.findPwd2Btn).isEnabled)
        reset.type(R.id.findPwd2PwdEdit, "123456")
        assertTrue(reset.submit(R.id.findPwd2Btn).isEnabled)
    }
}
