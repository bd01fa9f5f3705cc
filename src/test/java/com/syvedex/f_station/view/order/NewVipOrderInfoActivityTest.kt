package com.syvedex.f_station.view.order

import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new VIP order detail, a page with a title only (nothing opens it). */
@RunWith(RobolectricTestRunner::class)
class NewVipOrderInfoActivityTest {

    @Test
    fun thePageOpensWithItsTitle() {
        val page = TestSupport.launch(NewVipOrderInfoActivity::class.java)
        assertEquals("订单详情", page.titleTxt!!.text.toString())
    }
}
