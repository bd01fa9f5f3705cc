/*
 * Checks the dispatch records tab (index 2) of the staff shell. Rows are compared as sets of their
 * address lines with the stub server's rescue rows for site s01, first unfiltered and then
 * filtered by the third emergency type. A second test turns the date wheels to an end before the
 * start, expecting a refusal toast, and then to a past range that has no records, expecting the
 * empty state.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The dispatch records of the selected site, with the type and date filters. */
@RunWith(RobolectricTestRunner::class)
class PoliceFragmentTest {

    private fun police(): View = StaffShell.tab(StaffShell.open(), 2).requireView()

    /**
     * Flattens every text of every row and keeps the address lines as a set, so row order and
     * duplicate addresses do not matter.
     */
    private fun addresses(rv: RecyclerView) = StaffShell.rowTexts(rv).flatten().filter { it.startsWith("地址：") }.toSet()

    /**
     * Builds the same line from a server row (prefix, full-width colon, a space, then
     * alarmAddress); it must match the row's on-screen text exactly.
     */
    private fun addressesOf(rows: List<Map<String, Any>>) = rows.map { "地址： ${it["alarmAddress"]}" }.toSet()

    @Test
    fun listsTheSiteRecordsAndFiltersByType() {
        val page = police()
        val rv = page.findViewById<RecyclerView>(R.id.policeRv)
        val mine = StubServer.snapshot("rescues").filter { it["microId"] == "s01" }
        assertEquals(addressesOf(mine), addresses(rv))

        TestSupport.press(page.findViewById<View>(R.id.policeTypeLayout))
        // The picker lists 全部 and then the server's types; the fourth entry is the third type.
        val type = StubServer.snapshot("emergencyTypes")[2]
        // Pick index 3 skips the leading 全部 entry, which lands on the third server type (index 2).
        StaffShell.pick(3)
        TestSupport.settle()
        assertEquals(type["name"], page.findViewById<android.widget.TextView>(R.id.policeTypeTxt).text.toString())
        // Only rows whose emergencyType equals the picked type's id may remain.
        assertEquals(addressesOf(mine.filter { it["emergencyType"] == type["id"] }), addresses(rv))
    }

    @Test
    fun anEndDateBeforeTheStartIsRefusedAndAnEmptyRangeShowsTheEmptyState() {
        val page = police()
        TestSupport.press(page.findViewById<View>(R.id.policeTimeLayout))
        StaffShell.turn { it }  // start: today
        StaffShell.turn { it - 1 }  // end: a year earlier
        assertEquals("结束时间必须大于开始时间", TestSupport.latestToast())

        // Settles for 700 ms after the refused range before opening the time picker again.
        TestSupport.settle(700)
        TestSupport.press(page.findViewById<View>(R.id.policeTimeLayout))
        StaffShell.turn { it - 2 }  // start: two years ago
        StaffShell.turn { it - 1 }  // end: a year ago
        TestSupport.settle()
        // Two years ago to one year ago matches no record, so the list's state view shows its
        // empty text.
        assertTrue(TestSupport.texts(page.findViewById(R.id.policeStateView)).contains("暂无出警信息"))
    }
}
