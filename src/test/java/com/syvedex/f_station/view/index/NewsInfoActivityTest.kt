package com.syvedex.f_station.view.index

import android.content.Intent
import com.syvedex.f_station.TestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An article of the outside news service (no screen opens it; started as its extra "id" says). */
@RunWith(RobolectricTestRunner::class)
class NewsInfoActivityTest {

    @Test
    fun anOutsideArticleShowsTitleSourceAndText() {
        TestSupport.serverUrl
        val info = TestSupport.launch(NewsInfoActivity::class.java, Intent(TestSupport.app, NewsInfoActivity::class.java).putExtra("id", "n01"))
        val shown = PublicSteps.texts(info)
        assertTrue(shown.toString(), shown.contains("微型消防站建设标准解读"))
        assertTrue(shown.contains("来源：应急管理部"))
    }
}
