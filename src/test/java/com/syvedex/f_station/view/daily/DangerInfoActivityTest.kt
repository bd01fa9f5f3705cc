/*
 * Opens hazard d06 by its address and checks the shown fields against its stub record, along with
 * the station name and the state 未整改. Reporting it up through diBtn2 and the confirmation stores
 * rectifyState "2". After that the screen shows 已上报 and hides both the action buttons and the edit
 * menu item, which were visible before.
 */
package com.syvedex.f_station.view.daily

import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A hazard's details, its edit item while unrectified, and reporting it up. */
@RunWith(RobolectricTestRunner::class)
class DangerInfoActivityTest {

    @Test
    fun showsTheHazardAndReportsItUp() {
        val hazard = StubServer.snapshot("dangers").first { it["id"] == "d06" }
        val info = DailyShell.hazard("${hazard["dangersAddress"]}")
        assertTrue(TestSupport.texts(info.window.decorView).containsAll(listOf("${hazard["dangersTypeName"]}",
            "${hazard["addrTypeName"]}", "${hazard["communityName"]}", "${hazard["dangersDescribe"]}", "金桥社区微型消防站", "未整改")))
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.diBtnLayout).visibility)
        assertTrue(info.bar!!.menu.findItem(R.id.menu_common).isVisible)

        TestSupport.press(info.findViewById<View>(R.id.diBtn2))
        TestSupport.settle()
        DailyShell.confirm()
        // The state is read from a fresh snapshot, because the change happens in the server's
        // store.
        assertEquals("2", StubServer.snapshot("dangers").first { it["id"] == "d06" }["rectifyState"])
        assertTrue(TestSupport.texts(info.window.decorView).contains("已上报"))
        assertEquals(View.GONE, info.findViewById<View>(R.id.diBtnLayout).visibility)
        assertFalse(info.bar!!.menu.findItem(R.id.menu_common).isVisible)
    }
}
