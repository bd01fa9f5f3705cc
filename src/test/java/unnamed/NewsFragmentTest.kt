/*
 * Opens the news tab (bottom-navigation item id 2) of the public shell and finds the
 * NewsFragment's view. The tab titles must match the server's tags, in order, after the first tab.
 * An article title must be listed, and tapping it must start NewsDetailActivity with its id.
 */
package unnamed

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.index.NewsDetailActivity
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.index.PublicSteps.openIndex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news tab, one list per tag from the server, an item opens the article. */
@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    @Test
    fun theNewsTabListsArticlesByTagAndOpensOne() {
        val home = openIndex()
        // Item id 2 is the news tab; the fragment exists only after the switch has settled.
        home.findViewById<BottomNavigationView>(R.id.indexBNV).menu.performIdentifierAction(2, 0)
        TestSupport.settle()
        val news = home.supportFragmentManager.fragments.first { it is NewsFragment }.requireView()
        val tabs = news.findViewById<TabLayout>(R.id.newsTabLayout)
        // The tab texts are compared in order, so a reordered or missing tag fails the test.
        assertEquals(listOf("全部", "消防新闻", "安全知识", "政策法规", "典型案例"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(TestSupport.texts(news).contains("电动自行车火灾的预防与扑救"))
        PublicSteps.clearStarted()
        PublicSteps.click(news, "电动自行车火灾的预防与扑救")
        // clearStarted above ensures that this intent comes from the article tap.
        val next = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals("a01", next.getStringExtra("newsId"))
    }
}
