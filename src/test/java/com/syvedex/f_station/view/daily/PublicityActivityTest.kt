/*
 * Opens publicity activities from the daily section and checks that pressing a row starts
 * PublicityInfoActivity with that row's placeholder id and title bar.
 */
package com.syvedex.f_station.view.daily

import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.syvedex.f_station.TestSupport

/** Publicity activities (local placeholder rows): an activity opens its details. */
@RunWith(RobolectricTestRunner::class)
class PublicityActivityTest {

    @Test
    fun anActivityOpensItsDetails() {
        val publicity = DailyShell.open("宣传活动", PublicityActivity::class.java)
        TestSupport.press(StaffShell.rowAt(publicity.findViewById<RecyclerView>(R.id.publicityRV), 1))
        val info = StaffShell.follow(PublicityInfoActivity::class.java)
        // Row index 1 gives "item - 2", because the ids count rows from one.
        assertEquals("item - 2", info.intent.getStringExtra("id"))
        assertEquals("活动详情", StaffShell.barTitle(info))
    }
}
