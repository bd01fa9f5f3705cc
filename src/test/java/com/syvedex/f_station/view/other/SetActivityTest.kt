/*
 * Checks that each settings row starts its screen, with the privacy-policy row opening the web
 * screen with its title extra. It also checks that clearing the cache asks for confirmation before
 * the size label reads zero.
 */
package com.syvedex.f_station.view.other

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.user.AccountTest
import com.syvedex.f_station.view.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen, its links and the cache clearing. */
@RunWith(RobolectricTestRunner::class)
class SetActivityTest : AccountTest() {

    @Test
    fun eachRowOpensItsScreen() {
        val set = TestSupport.launch(SetActivity::class.java)
        val rows = mapOf(
            R.id.setSafetyLayout to SafetyActivity::class.java, R.id.setAdCodeLayout to AdSetActivity::class.java,
            R.id.setPerssionLayout to PermissionActivity::class.java, R.id.setAboutLayout to AboutActivity::class.java,
            R.id.setYszcLayout to WebActivity::class.java
        )
        for ((row, screen) in rows) {
            set.tap(row)
            // A row that starts nothing makes nextStarted return null, and the double-bang then
            // fails the test at that row.
            val started = nextStarted()!!
            assertEquals(screen.name, started.component!!.className)
            // The web screen is shared by other pages, so its name extra is what identifies the
            // privacy-policy page.
            if (screen == WebActivity::class.java) assertEquals("用户隐私政策", started.getStringExtra("name"))
        }
    }

    @Test
    fun clearingTheCacheAsksFirstThenShowsItEmpty() {
        val set = TestSupport.launch(SetActivity::class.java)
        set.tap(R.id.setCarcheLayout)
        confirmDialog("清理缓存后")
        // The size label uses two decimals and an M suffix, so an emptied cache reads 0.00M.
        assertEquals("0.00M", set.findViewById<android.widget.TextView>(R.id.setCarcheSizeTxt).text.toString())
    }
}
