/*
 * Opens the station archive from tab 1 and compares it with the stub records of site s01. The
 * header must show the site's name, its address and the staff count, and each equipment row shows
 * a name and a count with its unit. Pressing the look text opens the staff dialog, found by its
 * fragment tag. The dialog's rows must list every staff member in stub order along with the site
 * name.
 */
package com.syvedex.f_station.view.fs

import android.view.View
import androidx.fragment.app.DialogFragment
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The station archive with its equipment summary and the staff list. */
@RunWith(RobolectricTestRunner::class)
class ArchivesActivityTest {

    @Test
    fun showsTheSiteItsEquipmentAndItsStaff() {
        val archive = StaffShell.openFromTab(1, "微站档案", ArchivesActivity::class.java)
        val site = StubServer.snapshot("sites").first { it["id"] == "s01" }
        val staff = StubServer.snapshot("staff").filter { it["microId"] == "s01" }
        assertTrue(TestSupport.texts(archive.window.decorView).containsAll(listOf("${site["name"]}", "${site["address"]}", "${staff.size}名")))
        val equipment = StubServer.snapshot("equipment").filter { it["microId"] == "s01" }
            .map { listOf("${it["name"]}：", "${it["count"]}（${it["equipUnitName"]}）") }
        assertEquals(equipment, StaffShell.rowTexts(archive.findViewById(R.id.archivesRv)))

        TestSupport.press(archive.findViewById<View>(R.id.archivesLookTxt))
        TestSupport.settle()
        val dialog = archive.supportFragmentManager.findFragmentByTag("FSPeopleDialog") as DialogFragment
        val rows = StaffShell.rowTexts(dialog.requireView().findViewById(R.id.dialogFspRv))
        // Only the text starting with 姓名： is compared in each row, so the other texts in a row may
        // come in any order.
        assertEquals(staff.map { "姓名：${it["name"]}" }, rows.map { row -> row.first { it.startsWith("姓名：") } })
        assertTrue(rows.all { it.contains("所属微站：${site["name"]}") })
    }
}
