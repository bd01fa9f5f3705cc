/*
 * Changes the signed-in account's phone. The new number gets an SMS code from the stub, submitting
 * moves the same user record to that phone, and confirming the dialog signs out and starts
 * IndexActivity. Asking for a code for a number that another account holds is refused with a
 * toast.
 */
package com.syvedex.f_station.view.user

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import unnamed.UserPreferences

/** Changing the account's phone to a new one, confirmed by a code sent to it; then a new login. */
@RunWith(RobolectricTestRunner::class)
class UpdatePhoneActivityTest : AccountTest() {

    @Test
    fun theNewPhoneReplacesTheOldOne() {
        val old = signInWithCode()
        // The record id is kept to show that the same user now carries the new phone, not a newly
        // created account.
        val id = user(old)["id"]
        val page = TestSupport.launch(UpdatePhoneActivity::class.java)
        val phone = freshPhone()
        page.type(R.id.updatePhonePhoneEdit, phone)
        page.tap(R.id.updatePhoneCodeView)
        page.type(R.id.updatePhoneCodeEdit, StubServer.smsCode(phone)!!)
        TestSupport.press(page.submit(R.id.updatePhoneBtn))
        TestSupport.settle()

        assertEquals(id, user(phone)["id"])
        confirmDialog("您的手机号已修改")
        assertFalse(UserPreferences.isLoggedIn())
        val home = nextStarted()!!
        assertEquals(IndexActivity::class.java.name, home.component!!.className)
    }

    @Test
    fun aPhoneOfAnotherAccountGetsNoCode() {
        signInWithCode()
        val page = TestSupport.launch(UpdatePhoneActivity::class.java)
        // This is the phone the login tests sign in with, so it belongs to another existing
        // account.
        page.type(R.id.updatePhonePhoneEdit, "13800138001")
        page.tap(R.id.updatePhoneCodeView)
        assertEquals("该手机号已被其他账号使用", TestSupport.latestToast())
    }
}
