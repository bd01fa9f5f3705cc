/*
 * Opens the fifth tab (index 4) of the staff shell and checks the signed-in user's details and the
 * staff list of site s01 against the stub server's staff rows. It then presses the phone icon of
 * the second row and checks the dial intent.
 */
package unnamed

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** My page shows the signed-in user and the site's staff list, and dials a staff member. */
@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    @Test
    fun showsTheUserAndTheStaffListAndDials() {
        val my = StaffShell.tab(StaffShell.open(), 4).requireView()
        assertTrue(TestSupport.texts(my).containsAll(listOf("王建国", "13800138001", "站长", "金桥社区微型消防站")))
        // The expected staff are read from the stub server itself, so the test follows its data
        // rather than fixed names.
        val staff = StubServer.snapshot("staff").filter { it["microId"] == "s01" }
        val rv = my.findViewById<RecyclerView>(R.id.myRv)
        // The first text of each row must equal the names in snapshot order, and this order is
        // what makes row 1 match staff[1] below.
        assertEquals(staff.map { it["name"] }, StaffShell.rowTexts(rv).map { it.first() })
        val second = StaffShell.rowAt(rv, 1)
        TestSupport.press(second.findViewById<android.view.View>(R.id.item_my_telPic))
        val dial = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent only fills in the number; nothing is called.
        assertEquals("tel:${staff[1]["tel"]}", dial.data.toString())
    }
}
