/*
 * Checks the contract signing screen for a freshly created home order. The send button stays off
 * until a stroke is drawn on the signature pad with synthetic touch events. Sending must add
 * exactly one file on the stub server and record its name in the agreement's signedPdf. It must
 * also move the order to status "2" and start the order detail screen in mode 0.
 */
package com.syvedex.f_station.view.keeper

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The customer reads the contract, signs on the pad and the drawn signature is uploaded and signed in. */
@RunWith(RobolectricTestRunner::class)
class KeeperPSignActivityTest {

    /**
     * Sends the points as one gesture: the first is DOWN, the last UP and any in between MOVE, all
     * sharing downTime t at 20 ms steps. Four points give DOWN, MOVE, MOVE, UP at t, t+20, t+40,
     * t+60. With a single point only DOWN is sent, because the index-0 branch is checked first.
     */
    private fun stroke(board: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            board.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
        }
    }

    @Test
    fun aDrawnSignatureIsUploadedAndSignsTheContract() {
        KeeperSteps.publicUser()
        val id = KeeperSteps.newOrder("1", "签约住宅" + System.nanoTime())
        KeeperPSignActivity.start(KeeperSteps.host(), id)
        val sign = TestSupport.followStarted() as KeeperPSignActivity
        assertEquals(2, sign.findViewById<LinearLayout>(R.id.kpsPicLayout).childCount)
        val submit = sign.findViewById<View>(R.id.kBtn2)
        // Nothing has been drawn yet, so sending must be off.
        assertFalse(submit.isEnabled)

        // Counting the files first lets drop() below isolate the one upload this test causes,
        // whatever earlier tests stored.
        val filesBefore = StubServer.snapshot("files").size
        stroke(sign.findViewById(R.id.kpsDoodelView), 20f to 40f, 60f to 80f, 120f to 50f, 180f to 90f)
        TestSupport.settle(300)
        KeeperSteps.tap(submit, 4000)

        val upload = StubServer.snapshot("files").drop(filesBefore).single()
        assertEquals("u1002.png", upload["name"])
        val agreement = StubServer.snapshot("agreements").single { it["orderId"] == id }
        // The agreement's signedPdf must end with the uploaded file's name, which ties the drawn
        // signature to the contract.
        assertTrue(agreement["signedPdf"].toString().endsWith(upload["name"].toString()))
        assertEquals("2", KeeperSteps.order(id)["orderStatus"])
        val next = KeeperSteps.nextStarted()!!
        assertEquals(KeeperOrderInfoActivity::class.java.name, next.component!!.className)
        // The default of -1 makes a missing keeperType fail; the sign page must pass 0, the
        // confirm mode.
        assertEquals(0, next.getIntExtra("keeperType", -1))
        assertEquals(id, next.getStringExtra("keeperOrderId"))
    }
}
