/*
 * Lists the staff of site s01 by name in stub order, then opens member p03. The details must show
 * the record's fields plus the station name.
 */
package com.syvedex.f_station.view.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The site's staff and a staff member's details. */
@RunWith(RobolectricTestRunner::class)
class PeopleActivityTest {

    @Test
    fun staffListOpensAMembersDetails() {
        val people = StaffShell.openFromTab(1, "站员管理", PeopleActivity::class.java)
        val staff = StubServer.snapshot("staff").filter { it["microId"] == "s01" }
        assertEquals(staff.map { "${it["name"]}" }, StaffShell.rowTexts(people.findViewById(R.id.peopleRv)).map { it.first() })

        val member = staff.first { it["id"] == "p03" }
        StaffShell.clickRow(people.findViewById(R.id.peopleRv), "${member["name"]}")
        val info = StaffShell.follow(PeopleInfoActivity::class.java)
        val shown = TestSupport.texts(info.window.decorView)
        // The texts 女 and 普通用户 are display texts expected for this member, not values read from
        // the record. The list of shown texts becomes the failure message.
        assertTrue("$shown", shown.containsAll(listOf("${member["name"]}", "女", "普通用户", "${member["tel"]}",
            "${member["documentCode"]}", "${member["workNo"]}", "金桥社区微型消防站")))
    }
}
