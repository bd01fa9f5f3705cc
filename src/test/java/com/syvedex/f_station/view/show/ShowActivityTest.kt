/*
 * Builds the intent by hand with the title, type, button label and the ShowData recruitment list
 * as parcelable extras, then launches ShowActivity with it. It checks that the button text starts
 * ApplyActivity carrying the same type 1.
 */
package com.syvedex.f_station.view.show

import android.content.Intent
import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ShowData
import java.util.ArrayList

/** The old content page (nothing opens it; started with the extras it reads): title, pictures, button. */
@RunWith(RobolectricTestRunner::class)
class ShowActivityTest {

    @Test
    fun theOldPageShowsItsTitleAndItsButtonOpensTheForm() {
        TestSupport.serverUrl
        val intent = Intent(TestSupport.app, ShowActivity::class.java)
            .putExtra("title", "站员招募").putExtra("type", 1).putExtra("buttonName", "在线报名")
            .putParcelableArrayListExtra("datas", ArrayList(ShowData.getZyzmShows()))
        val page = TestSupport.launch(ShowActivity::class.java, intent)
        assertEquals("站员招募", page.titleTxt!!.text.toString())
        PublicSteps.clearStarted()
        PublicSteps.click(page.window.decorView, "在线报名")
        val next = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(ApplyActivity::class.java.name, next.component!!.className)
        // Reading with a default of 0 makes a missing type extra fail against the expected 1.
        assertEquals(1, next.getIntExtra("type", 0))
    }
}
