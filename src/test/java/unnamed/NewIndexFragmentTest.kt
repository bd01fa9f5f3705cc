/*
 * Checks the new home tab of the public shell. homePage finds the NewIndexFragment among the
 * activity's fragments and returns its view. Each test opens the index through PublicSteps and
 * then reads texts or presses views. The entries are tried as a guest and for two signed-in roles.
 * The city is chosen from the saved frequent city when location is switched off. The class images
 * select the training tab (menu item 1) with a filtered catalogue. A banner is opened by scrolling
 * its ViewPager2 to the item whose jumpSign is "2". Starts are read after
 * PublicSteps.clearStarted.
 */
package unnamed

import android.Manifest
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.index.NewsDetailActivity
import com.syvedex.f_station.view.index.PublicSteps
import com.syvedex.f_station.view.index.PublicSteps.openIndex
import com.syvedex.f_station.view.keeper2.KeeperMainActivity
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.view.show.JYLMActivity
import com.syvedex.f_station.view.user.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new home tab (entries, banner, hot articles for the city). */
@RunWith(RobolectricTestRunner::class)
class NewIndexFragmentTest {

    /**
     * Takes the first NewIndexFragment, so the home tab must already be attached when this is
     * called.
     */
    private fun IndexActivity.homePage(): View =
        supportFragmentManager.fragments.first { it is NewIndexFragment }.requireView()

    @Test
    fun aGuestSeesTheEntriesAndHotArticlesAndOpensTheAlliance() {
        val page = openIndex().homePage()
        val shown = TestSupport.texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("培训教育", "安全管家", "站务管理", "救援联盟")))
        assertTrue(shown.contains("家庭火灾逃生的五个要点"))
        PublicSteps.clearStarted()
        PublicSteps.click(page, "救援联盟")
        assertEquals(JYLMActivity::class.java.name, PublicSteps.nextStarted())
        // station management needs a login
        PublicSteps.click(page, "站务管理")
        assertEquals(OneKeyLoginActivity::class.java.name, PublicSteps.nextStarted())
    }

    @Test
    fun withoutALocationFixTheLastCityChoosesTheHotArticles() {
        // The value is read and dropped, so only the getter's own effects matter to this test.
        TestSupport.serverUrl
        TestSupport.agreePrivacy()
        // A saved frequent city is the fallback that the expected city and hot article depend on.
        FrequentlyCityDao().saveCity("杭州市", "0571")
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Both location permissions are granted but the location service is switched off, so the
        // page gets no fix; it shows the toast checked below and falls back to the saved city.
        shadowOf(TestSupport.app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val page = openIndex().homePage()
        assertEquals("定位服务未开启，请先去开启", TestSupport.latestToast())
        val shown = TestSupport.texts(page)
        assertTrue(shown.toString(), shown.contains("杭州市"))
        assertTrue(shown.contains("一起因油锅起火引发的餐馆火灾"))
    }

    @Test
    fun theEntriesFollowTheSignedInRole() {
        TestSupport.agreePrivacy()
        // The first login takes the keeper entry; the second login, on a fresh index, takes the
        // station entry. So the same two titles lead to different screens by role.
        TestSupport.login("13700137003", "Gj123456")
        var page = openIndex().homePage()
        PublicSteps.clearStarted()
        PublicSteps.click(page, "安全管家")
        assertEquals(KeeperMainActivity::class.java.name, PublicSteps.nextStarted())

        TestSupport.login("13800138001", "Fs123456")
        page = openIndex().homePage()
        PublicSteps.clearStarted()
        PublicSteps.click(page, "站务管理")
        // Settles before reading the started activity; the other entries in this file are read
        // without it.
        TestSupport.settle()
        assertEquals(MainActivity::class.java.name, PublicSteps.nextStarted())
    }

    @Test
    fun theTwoLeftClassImagesOpenTheirCoursesInTheTrainingTab() {
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        val index = openIndex()
        val nav = index.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.indexBNV)
        fun catalogue() = index.supportFragmentManager.fragments.first { it is TrainVideoFragment }.requireView()

        // The second class image must switch the bottom navigation to item id 1 and show only that
        // class's course; the first course title must be missing.
        TestSupport.press(index.homePage().findViewById(R.id.niClass2Pic))
        TestSupport.settle(3000)
        assertEquals(1, nav.selectedItemId)
        var shown = TestSupport.texts(catalogue())
        assertTrue(shown.toString(), shown.contains("建筑防火：耐火等级与防火间距"))
        assertFalse(shown.contains("手提式灭火器的使用方法"))

        // Returns to the home tab (item id 0) so that the first class image can be pressed on a
        // showing page.
        nav.menu.performIdentifierAction(0, 0)
        TestSupport.settle()
        TestSupport.press(index.homePage().findViewById(R.id.niClass1Pic))
        TestSupport.settle(3000)
        shown = TestSupport.texts(catalogue())
        assertTrue(shown.toString(), shown.contains("手提式灭火器的使用方法"))
        assertFalse(shown.contains("建筑防火：耐火等级与防火间距"))
    }

    @Test
    fun aBannerOpensItsArticle() {
        val page = openIndex().homePage()
        val banner = page.findViewById<com.youth.banner.Banner<*, *>>(R.id.niBanner)
        val pager = firstRecycler(banner)!!
        PublicSteps.clearStarted()
        @Suppress("UNCHECKED_CAST")
        val items = pager.adapter as com.youth.banner.adapter.BannerAdapter<com.syvedex.f_station.bean.IndexPageParamBean, *>
        // swipe to the article's banner and tap it
        val article = (0 until items.itemCount).first { items.getRealData(it).jumpSign == "2" }
        // Jumping without smooth scrolling, then settling, lets the page at that position be laid
        // out, so findViewHolderForAdapterPosition finds its holder.
        banner.viewPager2.setCurrentItem(article, false)
        TestSupport.settle(100)
        TestSupport.press(pager.findViewHolderForAdapterPosition(article)!!.itemView)
        val next = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, next.component!!.className)
        assertEquals("a01", next.getStringExtra("newsId"))
    }

    /**
     * Searches depth-first, in child order, and returns the first RecyclerView, or null when there
     * is none. For the banner this is the RecyclerView that ViewPager2 keeps inside it.
     */
    private fun firstRecycler(v: View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstRecycler(v.getChildAt(i))?.let { return it }
        return null
    }
}
