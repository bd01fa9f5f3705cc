/*
 * Exercises DangerChangeActivity, the rectification form opened by the diBtn button on a hazard's
 * details. The rectify helper opens the details by address and returns both screens, so a test can
 * check the details screen after the form closes. A rectification is written to the stub store as
 * rectifyState "1" together with the result text and the photo list rectifyUrls.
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
import stubserver.StubServer

/** Rectifying a hazard with its result and a photo. */
@RunWith(RobolectricTestRunner::class)
class DangerChangeActivityTest {

    private fun rectify(address: String): Pair<DangerInfoActivity, DangerChangeActivity> {
        val info = DailyShell.hazard(address)
        TestSupport.press(info.findViewById<View>(R.id.diBtn))
        return info to StaffShell.follow(DangerChangeActivity::class.java)
    }

    @Test
    fun rectifiesTheHazard() {
        val (info, change) = rectify("金桥花园北门电动车棚")
        change.findViewById<EditText>(R.id.dcResultEdit).setText("拆除私拉电线，加装充电桩")
        DailyShell.pickPhoto(change, change.findViewById(R.id.dcPhotoView))
        val submit = DailyShell.submitButton(change.findViewById(R.id.dcBtn))
        assertTrue(submit.isEnabled)
        TestSupport.press(submit)
        TestSupport.settle()
        DailyShell.confirm()

        // Record d07 is expected to be the hazard at 金桥花园北门电动车棚.
        val stored = StubServer.snapshot("dangers").first { it["id"] == "d07" }
        assertEquals(listOf("1", "拆除私拉电线，加装充电桩"), listOf(stored["rectifyState"], stored["rectifyResult"]))
        assertEquals(1, (stored["rectifyUrls"] as List<*>).size)
        DailyShell.closeSuccess(change)
        assertTrue(change.isFinishing)
        // After the form closes, the details screen must show the new state and the result text.
        assertTrue(TestSupport.texts(info.window.decorView).containsAll(listOf("已整改", "拆除私拉电线，加装充电桩")))
    }

    @Test
    fun submitStaysDisabledWithoutAPhoto() {
        // any hazard still unrectified (the other tests rectify, report or edit some of them)
        val open = StubServer.snapshot("dangers").first { it["microId"] == "s01" && it["rectifyState"] == "0" }
        val (_, change) = rectify("${open["dangersAddress"]}")
        change.findViewById<EditText>(R.id.dcResultEdit).setText("已清理")
        TestSupport.settle()
        // A result text alone does not enable submit; a photo is required as well.
        assertFalse(DailyShell.submitButton(change.findViewById(R.id.dcBtn)).isEnabled)
    }
}
