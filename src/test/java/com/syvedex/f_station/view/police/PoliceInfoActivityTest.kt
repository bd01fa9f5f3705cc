/*
 * Opens the staff shell's third tab, clicks the dispatch row found by that record's alarm address,
 * and follows the detail screen it starts. It compares the screen's visible texts and the dial
 * intent with fields of the same record read from the stub server, so the expected values come
 * from the data rather than from fixed strings.
 */
package com.syvedex.f_station.view.police

import android.content.Intent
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A dispatch record opened from the dispatch tab shows its details and dials the contact. */
@RunWith(RobolectricTestRunner::class)
class PoliceInfoActivityTest {

    @Test
    fun aRecordOpensItsDetailAndDialsTheContact() {
        val page = StaffShell.tab(StaffShell.open(), 2).requireView()
        // first throws if no rescue record has id r01, so the test fails before any click when the
        // stub data lacks it.
        val record = StubServer.snapshot("rescues").first { it["id"] == "r01" }
        StaffShell.clickRow(page.findViewById<RecyclerView>(R.id.policeRv), "${record["alarmAddress"]}")
        val info = StaffShell.follow(PoliceInfoActivity::class.java)
        val shown = TestSupport.texts(info.window.decorView)
        assertTrue(shown.containsAll(listOf("已完成", "${record["alarmDescribe"]}", "${record["disposalProcess"]}", "${record["emergencyNum"]}人")))
        TestSupport.press(info.findViewById<View>(R.id.piCallPhone))
        val dial = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${record["contactPhone"]}", dial.data.toString())
    }
}
