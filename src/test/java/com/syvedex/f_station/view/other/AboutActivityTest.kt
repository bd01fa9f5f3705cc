/*
 * Tests the about screen through AccountTest's helpers. The version label is built from the
 * installed package's versionName, and the hotline row starts a dial intent. The cancel-account
 * row runs three dialogs ending in sign-out for a signed-in user, and does nothing for a guest.
 */
package com.syvedex.f_station.view.other

import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.user.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserPreferences

/** The about page: version, hotline, and the account cancellation it offers to a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest : AccountTest() {

    @Test
    fun showsTheVersionAndDialsTheHotline() {
        val about = TestSupport.launch(AboutActivity::class.java)
        val version = TestSupport.app.packageManager.getPackageInfo(TestSupport.app.packageName, 0).versionName
        // A null versionName gives the label V on its own.
        assertEquals("V" + (version ?: ""), about.findViewById<TextView>(R.id.aboutVersionTxt).text.toString())
        about.tap(R.id.aboutPhoneLayout)
        val dial = nextStarted()!!
        assertEquals("android.intent.action.DIAL", dial.action)
        assertEquals("tel:4001234567", dial.dataString)
    }

    @Test
    fun aSignedInUserCanCancelTheAccount() {
        val phone = signInWithCode()
        val about = TestSupport.launch(AboutActivity::class.java)
        about.tap(R.id.aboutZxzhLayout)
        confirmDialog("您确定要注销账号吗？")
        confirmDialog("被永久删除且无法恢复")
        // The stub server already marks the account cancelled after the second confirmation,
        // before the farewell dialog is dismissed.
        assertEquals(true, user(phone)["cancelled"])
        confirmDialog("再见")
        assertFalse(UserPreferences.isLoggedIn())
    }

    @Test
    fun aGuestIsNotAskedToCancel() {
        val about = TestSupport.launch(AboutActivity::class.java)
        val before = TestSupport.latestDialog()
        about.tap(R.id.aboutZxzhLayout)
        // Identity comparison: a guest gets no new dialog, so the latest dialog is still whatever
        // was there before the tap, possibly null.
        assertTrue(before === TestSupport.latestDialog())
        assertNull(nextStarted())
    }
}
