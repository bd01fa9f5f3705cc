/*
 * Uses the fire facilities list, whose rows are local placeholders. The list holds ten items, and
 * the first row opens FacilityInfoActivity with id "item - 1". The menu item there opens the
 * screen titled 单位设施.
 */
package com.syvedex.f_station.view.fs

import com.syvedex.f_station.R
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.syvedex.f_station.TestSupport

/** The fire facilities list (local placeholder rows), a facility and its unit facilities. */
@RunWith(RobolectricTestRunner::class)
class FacilityActivityTest {

    @Test
    fun aFacilityOpensItsInfoAndTheUnitFacilities() {
        val list = StaffShell.openFromTab(1, "消防设施", FacilityActivity::class.java)
        val rv = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fecilityRv)
        // The count comes from the adapter's data rather than from laid-out rows, so rows off
        // screen count too.
        assertEquals(10, (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
        TestSupport.press(StaffShell.rowAt(rv, 0))
        val info = StaffShell.follow(FacilityInfoActivity::class.java)
        assertEquals("item - 1", info.intent.getStringExtra("id"))
        TestSupport.tapMenuItem(info, R.id.menu_common)
        assertEquals("单位设施", StaffShell.barTitle(StaffShell.follow(FacilityCompanyActivity::class.java)))
    }
}
