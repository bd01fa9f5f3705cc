package unnamed

import android.view.View
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.index.PublicSteps.openIndex
import com.syvedex.f_station.view.show.JYLMActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Job C2: the new home tab (entries, banner, hot articles, city). */
@RunWith(RobolectricTestRunner::class)
class NewIndexFragmentTest {

    private fun IndexActivity.homePage(): View =
        supportFragmentManager.fragments.first { it is NewIndexFragment }.requireView()

    @Test
    fun aGuestSeesTheEntriesAndHotArticlesAndOpensTheAlliance() {
        ShadowLog.stream = System.out
        val home = openIndex()
        println("FRAGS " + home.supportFragmentManager.fragments)
        println("DIALOG " + TestSupport.latestDialog())
        val page = home.homePage()
        println("HOME " + TestSupport.texts(page))
        assertTrue(TestSupport.texts(page).containsAll(listOf("培训教育", "安全管家", "站务管理", "救援联盟")))
        assertTrue(TestSupport.texts(page).contains("家庭火灾逃生的五个要点"))
        PublicSteps.clearStarted()
        PublicSteps.click(page, "救援联盟")
        assertEquals(JYLMActivity::class.java.name, PublicSteps.nextStarted())
    }
}
