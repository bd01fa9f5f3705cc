package com.syvedex.f_station.view.train

import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recommended-courses screen, which nothing in the app opens and which loads nothing yet. */
@RunWith(RobolectricTestRunner::class)
class TrainClassActivityTest {

    @Test
    fun itOpensUnderItsDefaultTitle() {
        val screen = TestSupport.launch(TrainClassActivity::class.java)
        assertTrue(TrainPaySteps.textsOf(screen).contains("推荐课程"))
    }
}
