/*
 * Opens CheckActivity from the daily tab through DailyShell and walks its three ways out: every
 * row must show the three patrol labels, the first row must start CheckInfoActivity with the id
 * "item - 1", and the submit button must open CheckAddActivity titled "巡查任务". Pressing the form's
 * caFhPic must show a toast whose text is "false", checked as the screen shows it.
 */
package com.syvedex.f_station.view.daily

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.main.StaffShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fire patrol (local placeholder rows): a patrol opens its details, and a new patrol task opens its form. */
@RunWith(RobolectricTestRunner::class)
class CheckActivityTest {

    @Test
    fun patrolsOpenTheirDetailsAndANewTask() {
        val check = DailyShell.open("消防巡查", CheckActivity::class.java)
        val rv = check.findViewById<RecyclerView>(R.id.checkRv)
        // all() over rows: a single row missing any label fails the test.
        assertTrue(StaffShell.rowTexts(rv).all { it.containsAll(listOf("巡查类型：", "巡查对象：", "巡查时间：")) })
        TestSupport.press(StaffShell.rowAt(rv, 0))
        // The id comes from the local rows, so the first row carries "item - 1".
        assertEquals("item - 1", StaffShell.follow(CheckInfoActivity::class.java).intent.getStringExtra("id"))

        TestSupport.press(check.findViewById<View>(R.id.checkSubmitBtn))
        val add = StaffShell.follow(CheckAddActivity::class.java)
        assertEquals("巡查任务", StaffShell.barTitle(add))
        TestSupport.press(add.findViewById<View>(R.id.caFhPic))
        assertEquals("false", TestSupport.latestToast())
    }
}
