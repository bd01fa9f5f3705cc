package com.syvedex.fs_lib.crash

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.other.SetActivity
import com.syvedex.f_station.view.start.SplashActivity
import com.syvedex.f_station.view.user.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppInitializer

/** Job R6: after the app's start-up (with consent) a crash opens the crash screen, which offers restart, the log and clearing data. */
@RunWith(RobolectricTestRunner::class)
class CrashActivityTest : AccountTest() {

    /** The crash handler ends the process after its work (System.exit); here that exit is refused so the test goes on. */
    @Suppress("DEPRECATION", "removal")
    private fun ignoringExit(block: () -> Unit) {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        try { block() } catch (e: SecurityException) { } finally { System.setSecurityManager(previous) }
    }

    @Test
    fun aCrashOpensTheCrashScreen() {
        AppInitializer.agent().init(TestSupport.app)
        val screen = TestSupport.launch(SetActivity::class.java)
        ignoringExit { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom")) }
        assertTrue(screen.isFinishing)

        val crash = TestSupport.followStarted() as CrashActivity
        assertTrue(TestSupport.texts(crash.window.decorView).containsAll(listOf("程序出现异常", "重启应用", "错误日志", "清除数据")))

        crash.findViewById<View>(R.id.crash_log).performClick()
        val log = TestSupport.latestDialog() as AlertDialog
        val text = TestSupport.texts(log.window!!.decorView).joinToString("\n")
        assertTrue(text.contains("IllegalStateException: boom"))
        assertTrue(text.contains("c**.z***.f***.crash.CrashActivityTest"))
        assertFalse(text.contains("com.syvedex.fs_lib"))
        log.dismiss()

        crash.findViewById<View>(R.id.crash_clear).performClick()
        (TestSupport.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.settle(100)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)

        ignoringExit { crash.findViewById<View>(R.id.crash_cq).performClick() }
        assertEquals(SplashActivity::class.java.name, startedClass())
        assertTrue(crash.isFinishing)
    }
}
