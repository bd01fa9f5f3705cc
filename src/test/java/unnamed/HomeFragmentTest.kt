/*
 * Opens the staff shell, takes the view of its second tab (index 1) and finds the fsRV list in it.
 * For each of six pairs, in list order, it clicks the row with that title and hands the paired
 * activity class to StaffShell.follow. All six clicks go to the same list view, so each follow has
 * to leave that list usable for the next row.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.view.fs.ArchivesActivity
import com.syvedex.f_station.view.fs.CarListActivity
import com.syvedex.f_station.view.fs.CompanyActivity
import com.syvedex.f_station.view.fs.DeviceActivity
import com.syvedex.f_station.view.fs.FacilityActivity
import com.syvedex.f_station.view.fs.PeopleActivity
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The station-management menu opens the archive, equipment, vehicle, staff, unit and facility screens. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun everyMenuRowOpensItsScreen() {
        val main = StaffShell.open()
        val rv = StaffShell.tab(main, 1).requireView().findViewById<RecyclerView>(R.id.fsRV)
        // Each pair is a row title as shown on screen and the activity that row must open, so
        // adding a menu entry means adding a pair here.
        listOf("微站档案" to ArchivesActivity::class.java, "装备管理" to DeviceActivity::class.java,
            "车辆管理" to CarListActivity::class.java, "站员管理" to PeopleActivity::class.java,
            "管辖单位" to CompanyActivity::class.java, "消防设施" to FacilityActivity::class.java).forEach { (title, cls) ->
            StaffShell.clickRow(rv, title)
            StaffShell.follow(cls)
        }
    }
}
