/*
 * Checks the daily-management tab, index 3 of StaffShell's main screen, by clicking its
 * RecyclerView rows by title. Four rows each open their own activity, and StaffShell.follow checks
 * the expected class.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.view.daily.CheckActivity
import com.syvedex.f_station.view.daily.DDeviceActivity
import com.syvedex.f_station.view.daily.DangerActivity
import com.syvedex.f_station.view.daily.OnDutyActivity
import com.syvedex.f_station.view.daily.PublicityActivity
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily-management menu opens the duty, patrol, hazard, record and publicity screens. */
@RunWith(RobolectricTestRunner::class)
class DailyFragmentTest {

    @Test
    fun everyMenuRowOpensItsScreen() {
        val main = StaffShell.open()
        val rv = StaffShell.tab(main, 3).requireView().findViewById<RecyclerView>(R.id.dailyRv)
        listOf("值班管理" to OnDutyActivity::class.java, "消防巡查" to CheckActivity::class.java,
            "安全隐患管理" to DangerActivity::class.java, "宣传活动" to PublicityActivity::class.java).forEach { (title, cls) ->
            StaffShell.clickRow(rv, title)
            StaffShell.follow(cls)
        }
        // The last three rows all open DDeviceActivity, and each is checked by its bar title
        // matching the row's title.
        listOf("装备维护记录" to "装备维护记录", "车辆维保" to "车辆维保", "外勤训练" to "外勤训练").forEach { (title, screen) ->
            StaffShell.clickRow(rv, title)
            assertEquals(screen, StaffShell.barTitle(StaffShell.follow(DDeviceActivity::class.java)))
        }
    }
}
