/*
 * Covers the hazard form DangerAddActivity in both of its uses. Reached from the list's report
 * button it starts empty; reached from a hazard's menu item it edits that hazard. Each field is
 * set through its chooser or text box, and submit must stay disabled until a photo is added. After
 * submitting and confirming, the test reads the stored stub record back by its unique address or
 * id. Closing the success notice then finishes the form.
 */
package com.syvedex.f_station.view.daily

import android.view.View
import android.widget.EditText
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Reporting a new hazard with a photo, and editing a reported one. */
@RunWith(RobolectricTestRunner::class)
class DangerAddActivityTest {

    @Test
    fun reportsANewHazardWithAPhoto() {
        val list = DailyShell.hazards()
        TestSupport.press(list.findViewById<View>(R.id.dangerBtn))
        val add = StaffShell.follow(DangerAddActivity::class.java)
        val submit = DailyShell.submitButton(add.findViewById(R.id.daSubmitBtn))
        assertFalse(submit.isEnabled)

        TestSupport.press(add.findViewById<View>(R.id.daTypeLayout))
        StaffShell.pick(1)  // 电动车违规充电
        TestSupport.press(add.findViewById<View>(R.id.daObjecLayout))
        StaffShell.pick(0)  // 居民住宅
        TestSupport.press(add.findViewById<View>(R.id.daXqLayout))
        StaffShell.pick(1)  // 阳光小区
        // System.nanoTime() makes the address unique in the shared stub store, so single() below
        // finds exactly one record.
        val address = "阳光小区${System.nanoTime()}号楼"
        add.findViewById<EditText>(R.id.daAddressEdit).setText(address)
        TestSupport.press(add.findViewById<View>(R.id.daSourceLayout))
        StaffShell.pick(0)  // 日常巡查
        TestSupport.press(add.findViewById<View>(R.id.daTimeLayout))
        StaffShell.turn { it }
        add.findViewById<EditText>(R.id.daResultEdit).setText("楼道堆放纸箱")
        TestSupport.settle()
        assertFalse(submit.isEnabled)
        DailyShell.pickPhoto(add, add.findViewById(R.id.daPhotoView))
        assertTrue(submit.isEnabled)

        TestSupport.press(submit)
        TestSupport.settle()
        DailyShell.confirm()
        val stored = StubServer.snapshot("dangers").single { it["dangersAddress"] == address }
        // The expected values pair with the keys below by position. Chooser picks are stored as
        // codes: for example, index 1 of the type chooser is stored as dangersType "2". The values
        // for microId and reportUserId are not entered on this form.
        assertEquals(listOf("s01", "0", "c02", "阳光小区", "2", "01", "1", "楼道堆放纸箱", "u1001"),
            listOf("microId", "dwellingType", "communityId", "communityName", "dangersType", "addrType", "dangersSource",
                "dangersDescribe", "reportUserId").map { stored[it] })
        assertEquals(1, (stored["urls"] as List<*>).size)

        DailyShell.closeSuccess(add)
        assertTrue(add.isFinishing)
        // The form hands result code 100 back to the list that started it.
        assertEquals(100, shadowOf(add).resultCode)
    }

    @Test
    fun anEditKeepsTheTypeAndSavesTheChangedAddress() {
        val info = DailyShell.hazard("金桥花园5幢2单元一楼楼道")
        TestSupport.tapMenuItem(info, R.id.menu_common)
        val edit = StaffShell.follow(DangerAddActivity::class.java)
        assertEquals("编辑隐患", StaffShell.barTitle(edit))
        TestSupport.press(edit.findViewById<View>(R.id.daTypeLayout))
        // In edit mode the type chooser refuses to open and only shows this toast.
        assertEquals("隐患类型不允许修改！", TestSupport.latestToast())

        // The % 1000 keeps the unit number short while still varying between runs; for example, a
        // remainder of 123 gives 金桥花园5幢123单元.
        val address = "金桥花园5幢${System.nanoTime() % 1000}单元"
        edit.findViewById<EditText>(R.id.daAddressEdit).setText(address)
        TestSupport.settle()
        TestSupport.press(DailyShell.submitButton(edit.findViewById(R.id.daSubmitBtn)))
        TestSupport.settle()
        DailyShell.confirm()
        val stored = StubServer.snapshot("dangers").single { it["id"] == "d01" }
        // The latest toast serves as the assertion message, so a refused save reports its reason.
        assertEquals("${TestSupport.latestToast()}", address, stored["dangersAddress"])
        assertEquals("2", stored["dangersType"])
        DailyShell.closeSuccess(edit)
        // The details screen underneath must show the new address once the edit closes.
        assertTrue(TestSupport.texts(info.window.decorView).contains(address))
    }
}
