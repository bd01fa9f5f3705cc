package com.syvedex.f_station.view.train

import com.syvedex.f_station.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DebugTmpTest {
    @Test
    fun probe() {
        TrainPaySteps.signUpFresh()
        println("DBG after signup: " + ShadowToast.shownToastCount() + " " + TestSupport.latestToast())
        val shell = TrainPaySteps.startFrom<TrainIndexActivity> { TrainIndexActivity.launcher.launch(it) }
        println("DBG after shell: " + ShadowToast.shownToastCount() + " " + TestSupport.latestToast())
        TestSupport.settle(3000)
        println("DBG after settle: " + ShadowToast.shownToastCount() + " " + TestSupport.latestToast())
        val page = shell.supportFragmentManager.fragments.first { it is unnamed.TrainHome2Fragment }.requireView()
        val rv = page.findViewById<androidx.recyclerview.widget.RecyclerView>(com.syvedex.f_station.R.id.th2Rv)
        println("DBG adapter: " + rv.adapter!!.itemCount + " " + TestSupport.texts(rv))
        TrainPaySteps.showAll(rv)
        println("DBG after showAll: " + ShadowToast.shownToastCount() + " " + TestSupport.latestToast()+ " " + TestSupport.texts(rv))
        TestSupport.settle()
        println("DBG after settle2: " + ShadowToast.shownToastCount() + " " + TestSupport.latestToast()+ " " + TestSupport.texts(rv))
    }
}
