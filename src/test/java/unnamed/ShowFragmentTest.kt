/*
 * Launches the alliance screen, takes its first ShowFragment and taps the join button. Each test
 * then reads the activity that the tap started. A signed-in approved member must reach
 * LeagueSuccessActivity with their number. A guest must be sent to the login screen, and a freshly
 * signed-in user without an application must get the application form.
 */
package unnamed

import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.league.AddLeagueActivity
import com.syvedex.f_station.view.league.LeagueSteps
import com.syvedex.f_station.view.league.LeagueSuccessActivity
import com.syvedex.f_station.view.show.JYLMActivity
import com.syvedex.f_station.view.user.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** "join the rescue team" on the alliance page checks the login and the member's application. */
@RunWith(RobolectricTestRunner::class)
class ShowFragmentTest {

    /**
     * Returns the next started intent, or null when the tap started nothing; the callers unwrap it
     * with !!.
     */
    private fun join(): android.content.Intent? {
        val hub = TestSupport.launch(JYLMActivity::class.java)
        val page = hub.supportFragmentManager.fragments.filterIsInstance<ShowFragment>()[0].requireView()
        // Clears earlier starts so that a start from the launch itself cannot be taken for the
        // tap's.
        PublicSteps.clearStarted()
        PublicSteps.click(page, "加入救援团队")
        TestSupport.settle()
        return shadowOf(TestSupport.app).nextStartedActivity
    }

    @Test
    fun anApprovedMemberReachesTheMemberPageWithTheirPlace() {
        TestSupport.agreePrivacy()
        TestSupport.login("13800138001", "Fs123456")
        val next = join()!!
        assertEquals(LeagueSuccessActivity::class.java.name, next.component!!.className)
        // The default 0 makes a missing number extra fail, since the expected place is 1.
        assertEquals(1, next.getIntExtra("number", 0))
    }

    @Test
    fun aGuestIsAskedToLoginAndAUserWithoutApplicationGetsTheForm() {
        TestSupport.agreePrivacy()
        PublicSteps.guestUnlessSignedIn()
        assertEquals(OneKeyLoginActivity::class.java.name, join()!!.component!!.className)

        // The second join runs on a new alliance screen, so the first screen's login redirect does
        // not affect it.
        LeagueSteps.signInFresh()
        assertEquals(AddLeagueActivity::class.java.name, join()!!.component!!.className)
    }
}
