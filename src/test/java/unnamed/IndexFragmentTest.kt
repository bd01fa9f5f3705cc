/*
 * Shows the legacy home by building it from MainTabConfig.fragmentsFor(false) and adding it into
 * the public shell's content view. The test checks that three article titles are listed, that
 * tapping one starts NewsInfoActivity with its id, and that the second tile starts Show2Activity
 * with its title. Started activities are read from the shadow application in the order they were
 * started.
 */
package unnamed

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.NewsInfoActivity
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.show.Show2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The legacy home. Only MainTabConfig.fragmentsFor(false) lists it and nothing asks for that set, so the
 * test puts the fragment of that set into the public shell.
 */
@RunWith(RobolectricTestRunner::class)
class IndexFragmentTest {

    @Test
    fun theLegacyHomeListsTheNewsServiceArticlesAndOpensItsTiles() {
        val home = PublicSteps.openIndex()
        val legacy = MainTabConfig().fragmentsFor(false).filterIsInstance<IndexFragment>().first()
        // commitNow adds the fragment synchronously, so its view exists for requireView once the
        // looper has settled.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, legacy).commitNow()
        TestSupport.settle()
        val page = legacy.requireView()
        val shown = TestSupport.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("微型消防站建设标准解读", "冬季用电安全提示", "社区消防安全网格化管理经验")))

        // Clears earlier starts, so the next started activity read below can only come from this
        // click.
        PublicSteps.clearStarted()
        PublicSteps.click(page, "微型消防站建设标准解读")
        val article = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(NewsInfoActivity::class.java.name, article.component!!.className)
        assertEquals("n01", article.getStringExtra("id"))

        // Pressing the tile starts an intent that the next call to nextStartedActivity returns,
        // right after the article intent was taken.
        TestSupport.press(page.findViewById<android.view.View>(R.id.indexLayout2))
        val show = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Show2Activity::class.java.name, show.component!!.className)
        assertEquals("站员招募", show.getStringExtra("title"))
    }
}
