/*
 * Tests the account-and-security screen: each row's start intent with its type extra, and the
 * cancellation flow in both outcomes. Cancelling needs two confirmations, after which the stub
 * server marks the user cancelled. The farewell dialog then signs out and starts the index screen
 * with a toIndexActivityKey string extra. Declining the second question leaves both the stored
 * account and the local login untouched.
 */
package com.syvedex.f_station.view.other

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.user.AccountTest
import com.syvedex.f_station.view.user.UpdateNPActivity
import com.syvedex.f_station.view.user.UpdatePwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserPreferences

/** Account and security: its links, and cancelling the account after two confirmations. */
@RunWith(RobolectricTestRunner::class)
class SafetyActivityTest : AccountTest() {

    @Test
    fun cancellingTheAccountSignsOutAndReturnsHome() {
        val phone = signInWithCode()
        val safety = TestSupport.launch(SafetyActivity::class.java)
        safety.tap(R.id.setDismissLayout)
        confirmDialog("您确定要注销账号吗？")
        confirmDialog("被永久删除且无法恢复")
        assertEquals(true, user(phone)["cancelled"])

        confirmDialog("再见")
        assertFalse(UserPreferences.isLoggedIn())
        val home = nextStarted()!!
        assertEquals(IndexActivity::class.java.name, home.component!!.className)
        assertEquals("ChangeNewPhone_ChangeNewPwd_DestoryUser", home.getStringExtra("toIndexActivityKey"))
    }

    @Test
    fun theRowsOpenNameChangeAndTheCodeCheckForPasswordOrPhone() {
        val safety = TestSupport.launch(SafetyActivity::class.java)
        safety.tap(R.id.setUpdateNameLayout)
        // Each type extra is read with default 0, so a row that omits the extra fails rather than
        // passing by chance. The password and phone rows open the same screen and differ only by
        // type 1 or 2.
        nextStarted()!!.let { assertEquals(UpdateNPActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("type", 0)) }
        safety.tap(R.id.setUpdatePwdLayout)
        nextStarted()!!.let { assertEquals(UpdatePwdActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("type", 0)) }
        safety.tap(R.id.setUpdatePhoneLayout)
        nextStarted()!!.let { assertEquals(UpdatePwdActivity::class.java.name, it.component!!.className); assertEquals(2, it.getIntExtra("type", 0)) }
    }

    @Test
    fun decliningTheSecondQuestionKeepsTheAccount() {
        val phone = signInWithCode()
        val safety = TestSupport.launch(SafetyActivity::class.java)
        safety.tap(R.id.setDismissLayout)
        confirmDialog("您确定要注销账号吗？")
        // Pressing the negative button of the second question's AlertDialog is the decline.
        TestSupport.press((TestSupport.latestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE))
        TestSupport.settle()
        // Written as not-true rather than false, so a record with no cancelled field at all also
        // passes.
        assertTrue(user(phone)["cancelled"] != true)
        assertTrue(UserPreferences.isLoggedIn())
    }
}
