/*
 * Checks GestureLockActivity in enroll and verify mode, opened with the enroll flag, user id and
 * transaction type as intent extras. Patterns are drawn by dispatching touch events at each cell's
 * x and y position on the lock view group. Each test uses its own user id, and verify-mode checks
 * read the pattern enrolled earlier in the same test. The prompt text is read after each drawing
 * to see how it was judged.
 */
package com.valmeza.etas.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.valmeza.etas.views.GestureLockViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EtasGestureLauncher
import unnamed.GestureExtras

/** The gesture lock screen: a pattern drawn twice is enrolled and then verifies; short and wrong patterns are refused. */
@RunWith(RobolectricTestRunner::class)
class GestureLockActivityTest {

    private fun open(user: String, enroll: Boolean) = TestSupport.launch(GestureLockActivity::class.java,
        Intent(TestSupport.app, GestureLockActivity::class.java)
            .putExtra(GestureExtras.KEY_ENROLL_MODE, enroll)
            .putExtra(GestureExtras.KEY_USER_ID, user)
            .putExtra(GestureExtras.KEY_TRANSACTION_TYPE, "pay"))

    /** Drags a finger over the cells with these ids (1..9) and lifts it. */
    private fun GestureLockActivity.draw(vararg ids: Int) {
        val group = findViewById<GestureLockViewGroup>(R.id.gesture_lock_view_group_lock_on)
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, id: Int) {
            val cell = group.cells[id - 1]
            // Every event shares the gesture's down time, so the group sees one continuous drag
            // stepping from cell to cell in the order given.
            val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, cell.x, cell.y, 0)
            group.dispatchTouchEvent(event)
            event.recycle()
        }
        // A down on the first cell, a move onto each cell including the first, then an up on the
        // last; the 700 ms settle runs posted work before the caller reads the screen.
        send(MotionEvent.ACTION_DOWN, ids.first())
        ids.forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, ids.last())
        TestSupport.settle(700)
    }

    private fun GestureLockActivity.prompt() = findViewById<TextView>(R.id.tv_prompt_lock_on).text.toString()

    @Test
    fun aPatternDrawnTwiceIsEnrolledAndThenVerifies() {
        val enroll = open("gesture-user", true)
        assertEquals("设置手势密码", enroll.findViewById<TextView>(R.id.titleView).text.toString())
        enroll.draw(1, 2, 3, 6, 9)
        // The first five-point drawing is kept and the screen asks for it again with the repaint
        // option shown; the matching second drawing finishes enrollment.
        assertEquals("请再次绘制解锁图案", enroll.prompt())
        assertEquals(View.VISIBLE, enroll.findViewById<View>(R.id.tv_prompt_repaint).visibility)
        enroll.draw(1, 2, 3, 6, 9)
        assertTrue(enroll.isFinishing)

        val verify = open("gesture-user", false)
        assertEquals("验证手势密码", verify.findViewById<TextView>(R.id.titleView).text.toString())
        verify.draw(1, 2, 3, 6, 9)
        assertTrue(verify.isFinishing)
    }

    @Test
    fun aPatternOfFewerThanFourPointsIsRefused() {
        val enroll = open("gesture-short", true)
        enroll.draw(1, 2, 3)
        // Three cells fall under the prompt's minimum of four points, so the screen stays open.
        assertEquals("至少连接4个点，请重新绘制", enroll.prompt())
        assertFalse(enroll.isFinishing)
    }

    @Test
    fun aCellPassedOverAgainCountsOnce() {
        val enroll = open("gesture-passed-over", true)
        // from 1 straight on to 3 the finger passes 2 again: still three points
        enroll.draw(2, 1, 3)
        assertEquals("至少连接4个点，请重新绘制", enroll.prompt())
        assertFalse(enroll.isFinishing)
    }

    @Test
    fun aDifferentConfirmationIsRefusedUntilRepainted() {
        val enroll = open("gesture-differ", true)
        enroll.draw(1, 2, 3, 6)
        enroll.draw(1, 4, 7, 8)
        assertEquals("与上次绘制不一致，请重新绘制", enroll.prompt())
        // Pressing repaint drops the first drawing, so the next one is taken as a new first
        // drawing and the screen asks to confirm it.
        TestSupport.press(enroll.findViewById<View>(R.id.tv_prompt_repaint))
        assertEquals("请绘制解锁图案", enroll.prompt())
        enroll.draw(1, 4, 7, 8)
        assertEquals("请再次绘制解锁图案", enroll.prompt())
        assertFalse(enroll.isFinishing)
    }

    @Test
    fun aWrongPatternIsRefusedWithTheTriesLeftAndLocksAtTheLast() {
        val enroll = open("gesture-wrong", true)
        enroll.draw(1, 5, 9, 8)
        enroll.draw(1, 5, 9, 8)
        val verify = open("gesture-wrong", false)
        verify.draw(3, 5, 7, 8)
        // The first wrong try leaves 4, so five are allowed here; the four further wrong tries use
        // them up, lock the pattern and finish the screen.
        assertEquals("密码错误，还可以再输入4次", verify.prompt())
        assertFalse(verify.isFinishing)
        repeat(4) { verify.draw(3, 5, 7, 8) }
        assertEquals("错误次数过多，手势密码已锁定", verify.prompt())
        assertTrue(verify.isFinishing)
    }

    @Test
    fun theLauncherOpensTheCheckWithTheModulesNumberOfTries() {
        // Started through EtasGestureLauncher instead of direct extras, one wrong pattern leaves 2
        // tries, against 4 in the tests above.
        EtasGestureLauncher(TestSupport.app).startGestureLock("token", "gesture-launched", false)
        val verify = TestSupport.followStarted() as GestureLockActivity
        assertEquals("验证手势密码", verify.findViewById<TextView>(R.id.titleView).text.toString())
        verify.draw(3, 5, 7, 8)
        assertEquals("密码错误，还可以再输入2次", verify.prompt())
    }
}
