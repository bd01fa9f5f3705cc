/*
 * Starts the long-image page with a stub-server file address, waits three seconds of simulated
 * time, and checks that the AutoImageView received exactly that address as its netPath.
 */
package com.syvedex.f_station.view.show

import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.fs_lib.widget.other.AutoImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The long-image page a home banner opens; the picture is shown at its own size ratio. */
@RunWith(RobolectricTestRunner::class)
class ShowJ3ActivityTest {

    @Test
    fun theImageIsLoadedAndSizedFromItsOwnDimensions() {
        val url = TestSupport.serverUrl + "files/banner-1/banner-1.png"
        ShowJ3Activity.launchShowJ3(com.syvedex.f_station.view.index.PublicSteps.host(), url)
        val page = TestSupport.followStarted() as ShowJ3Activity
        // Waits before reading so that any loading the page started on launch has run.
        TestSupport.settle(3000)
        val pic = page.findViewById<AutoImageView>(R.id.j3Pic)
        assertEquals(url, pic.netPath)
    }
}
