/*
 * Lists the jurisdiction units of site s01, with a name and an area per row in stub order. It then
 * opens the last unit and checks its details, where province, city and area appear joined into one
 * text.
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

/** The site's jurisdiction units and a unit's details. */
@RunWith(RobolectricTestRunner::class)
class CompanyActivityTest {

    @Test
    fun unitsOpenTheirDetails() {
        val units = StaffShell.openFromTab(1, "管辖单位", CompanyActivity::class.java)
        val mine = StubServer.snapshot("units").filter { it["microId"] == "s01" }
        assertEquals(mine.map { listOf("${it["name"]}", "${it["areaName"]}") }, StaffShell.rowTexts(units.findViewById(R.id.companyRv)))

        val unit = mine.last()
        StaffShell.clickRow(units.findViewById(R.id.companyRv), "${unit["name"]}")
        val info = StaffShell.follow(CompanyInfoActivity::class.java)
        // The region is expected as one string made of province, city and area names concatenated
        // without separators.
        assertTrue(TestSupport.texts(info.window.decorView).containsAll(listOf("${unit["shortName"]}", "${unit["headerName"]}",
            "${unit["headerTel"]}", "${unit["manageTypeName"]}", "${unit["provinceName"]}${unit["cityName"]}${unit["areaName"]}")))
    }
}
