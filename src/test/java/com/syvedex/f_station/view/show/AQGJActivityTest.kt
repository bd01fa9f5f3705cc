/*
 * Signs in as a public user, opens the home screen, taps the 安全管家 row and follows the page it
 * starts. It then switches between the two mode panels and checks which form activity the shared
 * button starts in each mode. The order elderly, child, elderly shows that the button follows the
 * panel currently shown rather than the first mode chosen.
 */
package com.syvedex.f_station.view.show

import android.view.View
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.IndexActivity
import com.syvedex.f_station.view.keeper.KeeperCActivity
import com.syvedex.f_station.view.keeper.KeeperPActivity
import com.syvedex.f_station.view.keeper.KeeperSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The keeper product page, reached from the home page's 安全管家 entry by a customer. */
@RunWith(RobolectricTestRunner::class)
class AQGJActivityTest {

    @Test
    fun aCustomerReachesTheProductPageAndPicksTheHomeOrCompanyForm() {
        KeeperSteps.publicUser()
        val index = TestSupport.launch(IndexActivity::class.java)
        // The 3000 ms settle gives the home screen time to build its rows before the entry is
        // searched for by its text.
        TestSupport.settle(3000)
        KeeperSteps.tapRow(index.window.decorView, "安全管家")
        val page = TestSupport.followStarted() as AQGJActivity
        assertEquals("安全管家", page.titleTxt!!.text.toString())

        // The elderly mode is the default and leads to the home form; the child mode to the company form.
        val childPanel = page.findViewById<View>(R.id.aqgjChildLayout)
        val oldPanel = page.findViewById<View>(R.id.aqgjOldLayout)
        // isShown is true only when the view and every ancestor are visible, so this checks that
        // the panel is really on screen and not just that its own visibility flag is set.
        assertTrue(oldPanel.isShown && !childPanel.isShown)
        KeeperSteps.tap(page.findViewById(R.id.aqgjBtn))
        assertEquals(KeeperPActivity::class.java.name, KeeperSteps.nextStarted()!!.component!!.className)
        KeeperSteps.tap(page.findViewById(R.id.aqgjChildView))
        assertTrue(childPanel.isShown && !oldPanel.isShown)
        KeeperSteps.tap(page.findViewById(R.id.aqgjBtn))
        assertEquals(KeeperCActivity::class.java.name, KeeperSteps.nextStarted()!!.component!!.className)
        // and back to the elderly mode
        KeeperSteps.tap(page.findViewById(R.id.aqgjOldView))
        assertTrue(oldPanel.isShown && !childPanel.isShown)
        KeeperSteps.tap(page.findViewById(R.id.aqgjBtn))
        assertEquals(KeeperPActivity::class.java.name, KeeperSteps.nextStarted()!!.component!!.className)
    }
}
