/*
 * Checks that the personalised-recommendation switch starts on, that one tap turns it off in
 * UserPreferences, and that a newly launched page reads the stored off state back.
 */
package com.syvedex.f_station.view.other

import androidx.appcompat.widget.SwitchCompat
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.user.AccountTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UserPreferences

/** The personalised-recommendation switch, kept on the device. */
@RunWith(RobolectricTestRunner::class)
class AdSetActivityTest : AccountTest() {

    @Test
    fun turningItOffIsKeptForTheNextVisit() {
        val page = TestSupport.launch(AdSetActivity::class.java)
        val switch = page.findViewById<SwitchCompat>(R.id.adSetSwitch)
        assertTrue(switch.isChecked)
        TestSupport.press(switch)
        TestSupport.settle(2000)
        assertFalse(UserPreferences.isAdSetEnabled())
        // A second launch shows that the value comes from the saved preference, not from the first
        // page's view state.
        assertFalse(TestSupport.launch(AdSetActivity::class.java).findViewById<SwitchCompat>(R.id.adSetSwitch).isChecked)
    }
}
