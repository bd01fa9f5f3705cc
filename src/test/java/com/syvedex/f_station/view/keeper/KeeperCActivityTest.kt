/*
 * Checks the company variant of the keeper order form from typing to submission. The send button
 * stays disabled until the region is confirmed in a picker dialog. Sending then stores one
 * butlerRecords entry on the stub server with type "2" and the typed values. The result screen
 * must be requested with keeperIsPerson false and cKeeperId set to the new record's id.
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

/** A company fills its form and the order is created, then the result page opens. */
@RunWith(RobolectricTestRunner::class)
class KeeperCActivityTest {

    @Test
    fun aFilledCompanyFormCreatesTheOrder() {
        KeeperSteps.publicUser()
        val form = TestSupport.launch(KeeperCActivity::class.java)
        // The nanoTime suffix keeps the name unique, so the single() lookup below finds only this
        // run's record.
        val name = "测试企业" + System.nanoTime()
        val submit = form.findViewById<View>(R.id.kBtn2)
        form.findViewById<TextView>(R.id.kcNameEdit).text = name
        form.findViewById<TextView>(R.id.kcAddressEdit).text = "滨江区网商路1号"
        form.findViewById<TextView>(R.id.kcUNameEdit).text = "李晓梅"
        TestSupport.settle(300)
        // The region has not been picked yet, so the button must still be off.
        assertFalse(submit.isEnabled)
        KeeperSteps.tap(form.findViewById(R.id.kcAreaLayout))
        // Confirms the picker with its preselected entry; the provinceName expected below comes
        // from that default.
        KeeperSteps.tapText(KeeperSteps.dialogView(), "确定")
        KeeperSteps.tap(submit, 3000)

        val order = StubServer.snapshot("butlerRecords").single { it["name"] == name }
        assertEquals(listOf("2", "北京市", "滨江区网商路1号", "李晓梅", "1"),
            listOf("type", "provinceName", "address", "contactsName", "orderStatus").map { order[it] })
        val next = KeeperSteps.nextStarted()!!
        assertEquals(KeeperResultActivity::class.java.name, next.component!!.className)
        // The default of true makes the check fail if the extra is missing.
        assertEquals(false, next.getBooleanExtra("keeperIsPerson", true))
        assertEquals(order["id"], next.getStringExtra("cKeeperId"))
    }
}
