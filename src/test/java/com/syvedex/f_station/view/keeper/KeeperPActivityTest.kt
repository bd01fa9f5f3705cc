/*
 * Checks the home variant of the keeper order form. The name, address and contact are typed, while
 * the region and micro-station come from two picker dialogs. The send button stays off until both
 * are picked. Sending stores one butlerRecords entry with type "1", the picked region, station s01
 * and status "1". The contract signing screen must then be started with that record's id.
 */
package com.syvedex.f_station.view.keeper

import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A customer fills the home form (region and micro-station from pickers) and the order is created. */
@RunWith(RobolectricTestRunner::class)
class KeeperPActivityTest {

    @Test
    fun aFilledHomeFormCreatesTheOrderAndOpensTheContract() {
        KeeperSteps.publicUser()
        val form = TestSupport.launch(KeeperPActivity::class.java)
        val name = "测试住宅" + System.nanoTime()
        form.findViewById<TextView>(R.id.kpHouseNameEdit).text = name
        form.findViewById<TextView>(R.id.kpAddressEdit).text = "文三路100号"
        form.findViewById<TextView>(R.id.kpUNameEdit).text = "李晓梅"
        // The send button sits inside the kpNextBtn layout, so it is found in two lookups.
        val submit = form.findViewById<View>(R.id.kpNextBtn).findViewById<View>(R.id.submitBtn)
        // Region and station are still empty: the form cannot be sent yet.
        assertFalse(submit.isEnabled)

        // Both pickers are confirmed with their preselected entries; the region names and station
        // id asserted below come from those defaults.
        KeeperSteps.tap(form.findViewById(R.id.kpAreaLayout))
        KeeperSteps.tapText(KeeperSteps.dialogView(), "确定")
        KeeperSteps.tap(form.findViewById(R.id.kpStationLayout))
        KeeperSteps.tapText(KeeperSteps.dialogView(), "确定")
        KeeperSteps.tap(submit, 3000)

        val order = StubServer.snapshot("butlerRecords").single { it["name"] == name }
        // contactsPhone was never typed; it must equal the number publicUser signs in with.
        assertEquals(listOf("1", "北京市", "北京市", "东城区", "s01", "13900139002", "1"),
            listOf("type", "provinceName", "cityName", "areaName", "microId", "contactsPhone", "orderStatus").map { order[it] })
        val next = KeeperSteps.nextStarted()!!
        assertEquals(KeeperPSignActivity::class.java.name, next.component!!.className)
        assertEquals(order["id"], next.getStringExtra("keeperOrderId"))
    }
}
