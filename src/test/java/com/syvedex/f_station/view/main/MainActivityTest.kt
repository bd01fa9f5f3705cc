/*
 * Opens the staff shell through StaffShell and checks the five bottom tab titles in order. It
 * switches to the fourth tab, then checks that back returns both the pager and the bottom bar to
 * the first tab.
 */
package com.syvedex.f_station.view.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.fs_lib.widget.basic.MyViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The staff shell: five tabs, switching between them, and back to the first tab. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun staffUserSeesFiveTabsSwitchesAndBackReturnsHome() {
        val main = StaffShell.open()
        val bnv = main.findViewById<BottomNavigationView>(R.id.mainBNV)
        val pager = main.findViewById<MyViewPager>(R.id.mainVp)
        assertEquals(listOf("首页", "微站", "警情", "日常", "我的"),
            (0 until bnv.menu.size()).map { bnv.menu.getItem(it).title.toString() })
        StaffShell.tab(main, 3)
        assertEquals(3, pager.currentItem)
        // These assertions rely on each bottom menu item's id equalling its position, so ids are
        // compared with plain indexes 3 and 0.
        assertEquals(3, bnv.selectedItemId)
        // Back on a tab other than the first is expected to return to the first tab rather than
        // close the shell.
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertEquals(0, bnv.selectedItemId)
    }
}
