package com.syvedex.f_station.view.index

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DebugTest {
    @Test
    fun debug() {
        val home = PublicSteps.openIndex()
        val bnv = home.findViewById<BottomNavigationView>(R.id.indexBNV)
        PublicSteps.clearStarted()
        bnv.menu.performIdentifierAction(1, 0)
        TestSupport.settle()
        println("DBG app=" + shadowOf(TestSupport.app).nextStartedActivity + " act=" + shadowOf(home).nextStartedActivity)
        bnv.menu.performIdentifierAction(3, 0)
        home.onBackPressed()
        println("DBG cb=" + home.onBackPressedDispatcher.hasEnabledCallbacks())
        home.onBackPressed()
        val d1 = TestSupport.latestDialog()
        (d1 as androidx.appcompat.app.AlertDialog).getButton(-2).performClick()
        println("DBG finishing=" + home.isFinishing + " cb=" + home.onBackPressedDispatcher.hasEnabledCallbacks())
        home.onBackPressed()
        val d2 = TestSupport.latestDialog()
        println("DBG same=" + (d1 === d2) + " showing=" + d2?.isShowing)
        (d2 as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        TestSupport.settle()
        println("DBG finishing=" + home.isFinishing + " cb=" + home.onBackPressedDispatcher.hasEnabledCallbacks())
    }
}
