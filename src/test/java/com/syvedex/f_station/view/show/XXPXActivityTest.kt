/*
 * Launches the offline-training list, checks its five labels, selects the category at index 1 and
 * presses the info picture, then checks the extras of the started Show2Activity. A second test
 * recreates the activity to check that the category list is not filled twice.
 */
package com.syvedex.f_station.view.show

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.train.TrainPaySteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Offline training: a category is picked and its picture opens that category's detail with the apply button. */
@RunWith(RobolectricTestRunner::class)
class XXPXActivityTest {

    @Test
    fun thePickedCategoryOpensItsDetail() {
        val screen = TestSupport.launch(XXPXActivity::class.java)
        assertTrue(TrainPaySteps.textsOf(screen).containsAll(listOf("线下培训", "企业园区", "学校医院", "生活住宅", "消防员技能")))

        // Row 1 is the second category, which is why the expected title and tag below belong to
        // it.
        TrainPaySteps.clickRow(screen.findViewById<RecyclerView>(R.id.xxpxRv), 1)
        TestSupport.press(screen.findViewById<View>(R.id.xxpxInfoPic))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(Show2Activity::class.java.name, next.component!!.className)
        assertEquals("学校医院" to "schoolHospital/", next.getStringExtra("title") to next.getStringExtra("tag"))
        assertEquals("在线申请", next.getStringExtra("buttonName"))
    }

    @Test
    fun turningTheScreenKeepsOneCategoryList() {
        TestSupport.serverUrl
        val ctl = TrainPaySteps.controlled<XXPXActivity>(Intent(TestSupport.app, XXPXActivity::class.java))
        ctl.recreate()
        TestSupport.settle()
        // A count of exactly 1 catches rows added again on recreate, which would give a count of
        // 2.
        assertEquals(1, TrainPaySteps.textsOf(ctl.get()).count { it == "企业园区" })
    }
}
