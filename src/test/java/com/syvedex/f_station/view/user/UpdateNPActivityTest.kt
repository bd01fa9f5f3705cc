/*
 * Exercises UpdateNPActivity, whose type extra picks the name form (1) or the password form (2);
 * each save taps the bar's menu item. A saved name or password is read back from the stub's user
 * record by phone. A password change also shows a dialog, and confirming it signs out and starts
 * the login. An empty name or a password under six characters is refused with a toast.
 */
package com.syvedex.f_station.view.user

import android.content.Intent
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserPreferences

/** Changing the name (type 1) or the password (type 2), saved from the bar's menu. */
@RunWith(RobolectricTestRunner::class)
class UpdateNPActivityTest : AccountTest() {

    private fun open(type: Int) = TestSupport.launch(UpdateNPActivity::class.java, Intent(TestSupport.app, UpdateNPActivity::class.java).putExtra("type", type))

    /**
     * The two-second settle gives the save call time to answer before the toast and the page state
     * are checked.
     */
    private fun UpdateNPActivity.save() {
        TestSupport.tapMenuItem(this, R.id.menu_common)
        TestSupport.settle(2000)
    }

    @Test
    fun aNewNameIsSaved() {
        val phone = signInWithCode()
        val page = open(1)
        page.type(R.id.updateNpNameEdit, "王小明")
        page.save()
        assertEquals("王小明", user(phone)["fullName"])
        assertEquals("修改成功", TestSupport.latestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun anEmptyNameIsNotSent() {
        // The test runs signed out; the empty name is caught with a toast and the page stays open.
        val page = open(1)
        page.save()
        assertEquals("请输入姓名", TestSupport.latestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun aNewPasswordIsSavedAndTheUserSignsInAgain() {
        val phone = signInWithCode()
        val page = open(2)
        page.type(R.id.updateNpPwdEdit, "Newpass1")
        page.save()
        assertEquals("Newpass1", user(phone)["password"])
        // The dialog must be confirmed before the app signs out and opens the login.
        confirmDialog("您的密码已修改")
        assertFalse(UserPreferences.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, startedClass())
    }

    @Test
    fun aShortPasswordIsNotSent() {
        val phone = signInWithCode()
        val page = open(2)
        page.type(R.id.updateNpPwdEdit, "12345")
        page.save()
        assertEquals("请输入6-12位密码", TestSupport.latestToast())
        // An account made by code login has an empty password in the stub, so the empty value
        // shows that nothing was saved.
        assertEquals("", user(phone)["password"])
    }
}
