package unnamed

import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.user.UpdateNPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The legacy "my" page. Only MainTabConfig.fragmentsFor(false) lists it and nothing asks for that set,
 * so the test puts the fragment of that set into the public shell.
 */
@RunWith(RobolectricTestRunner::class)
class PersonFragmentTest {

    @Test
    fun aSignedInUserSeesTheProfileAndItsEntries() {
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        val home = PublicSteps.openIndex()
        val person = MainTabConfig().fragmentsFor(false).filterIsInstance<PersonFragment>().first()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, person).commitNow()
        TestSupport.settle()
        val page = person.requireView()
        val shown = TestSupport.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("李晓梅", "13900139002", "立即开通")))
        PublicSteps.clearStarted()
        PublicSteps.click(page, "修改用户名")
        assertEquals(UpdateNPActivity::class.java.name, PublicSteps.nextStarted())
    }
}
