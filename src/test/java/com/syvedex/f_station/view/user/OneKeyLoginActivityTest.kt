package com.syvedex.f_station.view.user

import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One-key login; the carrier's number check is not available here, so the page falls back to account login. */
@RunWith(RobolectricTestRunner::class)
class OneKeyLoginActivityTest : AccountTest() {

    @Test
    fun withoutTheCarrierCheckThePageFallsBackToAccountLogin() {
        val page = TestSupport.launch(OneKeyLoginActivity::class.java)
        TestSupport.settle(3000)

        assertEquals("当前网络不稳定，已自动为您切换账号登录！", TestSupport.latestToast())
        assertEquals(LoginActivity::class.java.name, startedClass())
        assertTrue(page.isFinishing)
    }
}
