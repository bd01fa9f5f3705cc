/*
 * Walks the duty roster, whose rows are local placeholders rather than stub server data. The third
 * day row opens OnDutyInfoActivity with the id extra "item - 3". Tapping the phone area of the
 * first roster row then starts a dial intent rather than a call.
 */
package com.syvedex.f_station.view.daily

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The duty roster (local placeholder rows): a day opens its roster, which dials the duty phone. */
@RunWith(RobolectricTestRunner::class)
class OnDutyActivityTest {

    @Test
    fun aDayOpensItsRosterWhichDials() {
        val duty = DailyShell.open("值班管理", OnDutyActivity::class.java)
        TestSupport.press(StaffShell.rowAt(duty.findViewById<RecyclerView>(R.id.odRv), 2))
        val roster = StaffShell.follow(OnDutyInfoActivity::class.java)
        // Row index 2 gives the extra "item - 3", because the ids count rows from one.
        assertEquals("item - 3", roster.intent.getStringExtra("id"))
        TestSupport.press(StaffShell.rowAt(roster.findViewById(R.id.odiRv), 0).findViewById<View>(R.id.item_odi_telLayout))
        val dial = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // ACTION_DIAL only fills in the dialer with the roster's fixed number.
        assertEquals("tel:4000000000", dial.data.toString())
    }
}
