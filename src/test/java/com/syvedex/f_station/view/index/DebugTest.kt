package com.syvedex.f_station.view.index

import com.syvedex.f_station.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugTest {
    @Test
    fun debug() {
        try {
            val f = java.io.File(com.syvedex.fs_lib.util.sys.MyFileUtil.getPathForPath("/other/"), "x.apk"); f.writeText("x")
            println("DBG uri=" + androidx.core.content.FileProvider.getUriForFile(TestSupport.app, TestSupport.app.packageName + ".FileProvider", f))
        } catch (e: Throwable) { println("DBG ex=$e") }
    }
}
