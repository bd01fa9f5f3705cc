/*
 * Drives the dashboard's site switcher end to end: the staff shell opens, the home tab's change
 * layout is pressed, a row of the pop-up's list is chosen by its text and the pop-up's button
 * confirms it. The test then checks that the header shows the chosen site, that the count rows
 * equal StubServer's records counted for microId s02, and that the third tab's rescue list holds
 * only that site's addresses. Expected values come from StubServer snapshots at assertion time, so
 * they follow whatever data the server holds.
 */
package com.syvedex.f_station.dialog.pop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Switching the site on the dashboard; the later requests carry the chosen site's microId. */
@RunWith(RobolectricTestRunner::class)
class ChangePopTest {

    @Test
    fun theChosenSiteScopesTheCountsAndTheOtherTabs() {
        val main = StaffShell.open()
        val home = StaffShell.tab(main, 0).requireView()
        TestSupport.press(home.findViewById<View>(R.id.homeChangeLayout))
        // Runs the looper so the pop-up is shown and its list of sites has arrived before the row
        // is looked up.
        TestSupport.settle()
        val pop = StaffShell.dialogRoot()
        StaffShell.clickRow(pop.findViewById<RecyclerView>(R.id.popChangeRV), "滨江街道微型消防站")
        TestSupport.press(pop.findViewById<View>(R.id.popChangeBtn))
        // The new site's requests must return before the header, counts and other tabs are read.
        TestSupport.settle()

        assertEquals("滨江街道微型消防站", home.findViewById<TextView>(R.id.homeChangeTxt).text.toString())
        // The server answers with the counts of site s02 only.
        val units = StubServer.snapshot("units").count { it["microId"] == "s02" }
        val staff = StubServer.snapshot("staff").count { it["microId"] == "s02" }
        // Rows are taken by position: row 0 holds the units label and its count, row 3 the
        // rescue-force label and the staff count.
        val counts = StaffShell.rowTexts(home.findViewById(R.id.homeRv2))
        assertEquals(listOf("单位总数", "$units"), counts[0])
        assertEquals(listOf("救援力量", "$staff"), counts[3])

        // Tab 2 is read only after the switch, so its rescue list must already be scoped to s02.
        val police = StaffShell.tab(main, 2).requireView()
        // Both sides are sets of address lines; comparing sets ignores row order, and other row
        // texts are dropped by the prefix filter.
        val expected = StubServer.snapshot("rescues").filter { it["microId"] == "s02" }.map { "地址： ${it["alarmAddress"]}" }.toSet()
        assertEquals(expected, StaffShell.rowTexts(police.findViewById(R.id.policeRv)).flatten().filter { it.startsWith("地址：") }.toSet())
    }
}
