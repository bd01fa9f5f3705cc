/*
 * Checks the home dashboard, tab index 0 of StaffShell's main screen, against the stub server's
 * tables for site s01. Each expected figure is computed from a table snapshot filtered by microId,
 * so the test follows whatever the stub data holds rather than fixed counts. It also covers the
 * dispatch pie and legend and two quick-grid entries.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.daily.DangerActivity
import com.syvedex.f_station.view.main.StaffShell
import com.syvedex.f_station.widget.home.HomePoliceView
import com.syvedex.fs_lib.widget.basic.MyViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.time.LocalDate

/** The dashboard's counts for the selected site, the yearly dispatch pie and the quick grid. */
@RunWith(RobolectricTestRunner::class)
class HomeFragment2Test {

    private fun ofSite(table: String, site: String) = StubServer.snapshot(table).filter { it["microId"] == site }

    @Test
    fun dashboardShowsTheSiteCountsTheYearlyPieAndOpensTheQuickEntries() {
        val main = StaffShell.open()
        val home = StaffShell.tab(main, 0).requireView()
        // The facilities figure sums each equipment row's count string, and the hazard figure
        // counts rows whose rectifyState is anything but "1"; for example, counts "3" and "2" give
        // 5.
        val equip = ofSite("equipment", "s01").sumOf { (it["count"] as String).toInt() }
        val open = ofSite("dangers", "s01").count { it["rectifyState"] != "1" }
        assertEquals(listOf(listOf("单位总数", "${ofSite("units", "s01").size}"), listOf("消防设施", "$equip"),
            listOf("隐患整改", "$open"), listOf("救援力量", "${ofSite("staff", "s01").size}")),
            StaffShell.rowTexts(home.findViewById<RecyclerView>(R.id.homeRv2)))

        // a month without dispatches hides the legend; the year's dispatches show it again
        val legend = home.findViewById<HomePoliceView>(R.id.homePoliceView)
        // Empty data hides the legend directly; tapping the year option then fills the pie with
        // this year's dispatches, where alarmTime starts with the current year, labelled by names
        // from emergencyTypes.
        legend.setData(emptyList())
        assertNotEquals(View.VISIBLE, legend.visibility)
        TestSupport.press(home.findViewById<View>(R.id.homeYearLayout))
        TestSupport.settle()
        val year = "${LocalDate.now().year}"
        val names = StubServer.snapshot("emergencyTypes").associate { it["id"] to it["name"] }
        val expected = ofSite("rescues", "s01").filter { (it["alarmTime"] as String).startsWith(year) }
            .map { names[it["emergencyType"]] }.toSet()
        val pie = home.findViewById<PieChart>(R.id.homePieChart)
        assertEquals(expected, pie.data.dataSet.entries.map { it.label }.toSet())
        assertTrue(TestSupport.texts(home.findViewById(R.id.homePoliceView)).contains(pie.data.dataSet.entries.first().label))

        StaffShell.clickRow(home.findViewById(R.id.homeRv), "出警处理")
        // The dispatch entry switches the main pager to page 2 instead of starting an activity,
        // while the hazard entry starts DangerActivity.
        assertEquals(2, main.findViewById<MyViewPager>(R.id.mainVp).currentItem)
        StaffShell.clickRow(home.findViewById(R.id.homeRv), "隐患排查")
        StaffShell.follow(DangerActivity::class.java)
    }
}
