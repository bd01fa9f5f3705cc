/*
 * Launches the alliance hub and checks its two tab labels in order. It then selects the second
 * tab, presses the sign-up text inside the second ShowFragment, and checks that the started intent
 * targets ApplyActivity with type 1.
 */
package com.syvedex.f_station.view.show

import com.google.android.material.tabs.TabLayout
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.index.PublicSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ShowFragment

/** The rescue-alliance hub with its two pages; the recruitment page's button opens the sign-up form. */
@RunWith(RobolectricTestRunner::class)
class JYLMActivityTest {

    @Test
    fun theHubShowsBothPagesAndRecruitmentLeadsToTheSignUpForm() {
        PublicSteps.guestUnlessSignedIn()
        val hub = TestSupport.launch(JYLMActivity::class.java)
        val tabs = hub.findViewById<TabLayout>(R.id.jylmTabLayout)
        assertEquals(listOf("救援联盟", "站员招募"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(1)!!.select()
        TestSupport.settle()
        // Index 1 takes the second ShowFragment in the fragment manager's list, which is treated
        // here as the recruitment page.
        val recruit = hub.supportFragmentManager.fragments.filterIsInstance<ShowFragment>()[1].requireView()
        PublicSteps.clearStarted()
        PublicSteps.click(recruit, "在线报名")
        val next = shadowOf(TestSupport.app).nextStartedActivity
        assertEquals(ApplyActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("type", 0))
    }
}
