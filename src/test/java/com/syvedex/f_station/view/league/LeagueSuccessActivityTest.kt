/*
 * Opens the member page through its start helper with place 3, checks that the number appears in
 * the welcome sentence, and checks that the toolbar menu item starts the review-status screen.
 */
package com.syvedex.f_station.view.league

import android.content.Intent
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The member page and its "my information" entry. */
@RunWith(RobolectricTestRunner::class)
class LeagueSuccessActivityTest {

    @Test
    fun theMemberPageShowsThePlaceAndOpensTheMemberInformation() {
        TestSupport.serverUrl
        LeagueSuccessActivity.start(PublicSteps.host(), 3)
        val page = TestSupport.followStarted() as LeagueSuccessActivity
        // The place passed to start, 3, is expected inside the shown sentence, not as a separate
        // label.
        assertTrue(PublicSteps.texts(page).contains("您是第3位加入联盟的成员"))
        TestSupport.tapMenuItem(page, R.id.menu_common)
        assertEquals(LeagueResultActivity::class.java.name, PublicSteps.nextStarted())
    }
}
