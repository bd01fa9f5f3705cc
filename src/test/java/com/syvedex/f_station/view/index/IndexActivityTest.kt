/*
 * Drives IndexActivity, the public shell, whose open tab is the ViewPager's current item behind a
 * bottom navigation bar. Most tests open it as a guest through PublicSteps.openIndex. Reopening
 * with a key needs a signed-in user, so that test signs in and builds the activity itself in order
 * to send it new intents. The tests cover tab switching, the login gate on the video tab, the
 * back-and-exit flow and the version offer dialog.
 */
package com.syvedex.f_station.view.index

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps.openIndex
import com.syvedex.f_station.view.user.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The public shell, its tabs, the login gate on the video tab, the exit question and the keys it is reopened with. */
@RunWith(RobolectricTestRunner::class)
class IndexActivityTest {

    /**
     * These extension helpers read the bar's menu and the pager's page, where the page number is
     * the tab index.
     */
    private fun IndexActivity.menu() = findViewById<BottomNavigationView>(R.id.indexBNV).menu
    private fun IndexActivity.page() = findViewById<ViewPager>(R.id.indexVP).currentItem

    @Test
    fun aGuestSeesTheFourTabsAndTheVideoTabAsksForLogin() {
        val home = openIndex()
        val menu = home.menu()
        assertEquals(listOf("首页", "视频", "资讯", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        PublicSteps.clearStarted()
        // Item id 1 is the video tab. For a guest it starts the login screen instead, and the
        // pager stays on page 0.
        menu.performIdentifierAction(1, 0)
        TestSupport.settle()
        assertEquals(0, home.page())
        assertEquals(OneKeyLoginActivity::class.java.name, PublicSteps.nextStarted())
        // the other tabs need no login
        menu.performIdentifierAction(2, 0)
        assertEquals(2, home.page())
    }

    @Test
    fun backReturnsToTheFirstTabAndThereAsksBeforeLeaving() {
        val home = openIndex()
        home.menu().performIdentifierAction(3, 0)
        // Back from another tab only returns to tab 0; it does not finish the shell.
        home.onBackPressed()
        assertEquals(0, home.page())
        assertFalse(home.isFinishing)

        home.onBackPressed()
        val ask = TestSupport.latestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(TestSupport.texts(ask.window!!.decorView).contains("您确定要退出吗？"))
        // The negative button dismisses the question and keeps the shell open.
        TestSupport.press(ask.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertFalse(home.isFinishing)

        home.onBackPressed()
        TestSupport.press((TestSupport.latestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        TestSupport.settle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun reopeningWithAKeyPicksTheTab() {
        TestSupport.agreePrivacy()
        TestSupport.login("13900139002", "Pub123456")
        val shell = Robolectric.buildActivity(IndexActivity::class.java).setup()
        TestSupport.settle()
        val home = shell.get()
        // "more videos" from an article opens the video tab
        shell.newIntent(Intent().putExtra("toIndexActivityKey", "NewsDetailActivity_MoreVideo"))
        TestSupport.settle()
        assertEquals(1, home.page())
        // after a token error the shell returns to the home tab
        shell.newIntent(Intent().putExtra("toIndexActivityKey", "LoginOut_TokenError"))
        TestSupport.settle()
        assertEquals(0, home.page())
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloaded() {
        val home = openIndex()
        // The offer appears on start without any tap and is found by its fragment tag.
        val offer = home.supportFragmentManager.findFragmentByTag("AppNewDialog") as androidx.fragment.app.DialogFragment
        val view = offer.requireView()
        assertTrue(TestSupport.texts(view).containsAll(listOf("V2.2.0")))
        PublicSteps.clearStarted()
        TestSupport.press(view.findViewById<android.view.View>(R.id.dialog_app_new_Btn))
        // The longer settle gives the download time to finish before the toast is read.
        TestSupport.settle(3000)
        assertEquals("下载成功", TestSupport.latestToast())
        val install = org.robolectric.Shadows.shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The install intent carries the Android package MIME type, and the shell finishes after
        // handing off to the installer.
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(home.isFinishing)
    }
}
