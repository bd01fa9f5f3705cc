package com.syvedex.f_station.view.user

import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.view.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserPreferences

/** Job A2: password login, and where the app goes after it. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AccountTest() {

    private fun fill(login: LoginActivity, phone: String, pwd: String) {
        login.type(R.id.loginMobileEdit, phone)
        login.type(R.id.loginPwdEdit, pwd)
    }

    @Test
    fun signingInFromTheAppsStartEntersTheMainScreen() {
        TestSupport.launch(StartActivity::class.java)
        TestSupport.settle(5000)
        TestSupport.followStarted()
        TestSupport.settle(3000)
        val login = TestSupport.followStarted() as LoginActivity

        fill(login, "13800138001", "Fs123456")
        login.tap(R.id.loginBoxLayout)
        login.tap(R.id.loginBtn)
        TestSupport.settle(3000)

        assertTrue(UserPreferences.isLoggedIn())
        assertEquals("13800138001", UserPreferences.getPhone())
        assertTrue(login.isFinishing)
        assertEquals(MainActivity::class.java.name, startedClass())
    }

    @Test
    fun signingInFromAScreenBelowReturnsToIt() {
        val login = TestSupport.launch(LoginActivity::class.java)
        shadowOf(login).setIsTaskRoot(false)
        fill(login, "13800138001", "Fs123456")
        login.tap(R.id.loginBoxLayout)
        login.tap(R.id.loginBtn)
        TestSupport.settle(3000)

        assertTrue(UserPreferences.isLoggedIn())
        assertTrue(login.isFinishing)
        assertNull(startedClass())
    }

    @Test
    fun theLoginButtonWaitsForTheAgreement() {
        val login = TestSupport.launch(LoginActivity::class.java)
        fill(login, "13800138001", "Fs123456")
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

        assertEquals("账号或密码错误", TestSupport.latestToast())
        assertFalse(UserPreferences.isLoggedIn())
        assertFalse(login.isFinishing)
    }
}
