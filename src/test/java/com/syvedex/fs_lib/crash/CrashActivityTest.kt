/*
 * Checks the crash screen that the app's default uncaught-exception handler opens once the privacy
 * dialog in StartActivity has been agreed to. The test invokes that handler by hand inside
 * ignoringExit and follows the started CrashActivity. It then drives the three buttons in turn:
 * the log dialog, clearing data (ending at the system's app-details settings) and restart
 * (starting SplashActivity and finishing the crash screen). Finally it recreates the crash screen
 * from the same intent.
 */
package com.syvedex.fs_lib.crash

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.other.SetActivity
import com.syvedex.f_station.view.start.SplashActivity
import com.syvedex.f_station.view.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Once the user has agreed at the start, a crash opens the crash screen, which offers restart, the log and clearing data. */
@RunWith(RobolectricTestRunner::class)
class CrashActivityTest {

    /** The crash handler ends the process after its work (System.exit); here that exit is refused so the test goes on. */
    @Suppress("DEPRECATION", "removal")
    private fun ignoringExit(block: () -> Unit) {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // Turning exit into a SecurityException keeps the JVM alive; checkPermission has no
            // body, so every other check made while this manager is installed passes.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: java.security.Permission?) {}
        })
        // The SecurityException is swallowed as the expected end of block, and the previous
        // manager is restored even if block throws something else.
        try { block() } catch (e: SecurityException) { } finally { System.setSecurityManager(previous) }
    }

    private fun nextStarted() = shadowOf(TestSupport.app).nextStartedActivity

    private fun startedClass() = nextStarted()?.component?.className

    @Test
    fun aCrashInTheSessionWhereTheUserAgreedOpensTheCrashScreen() {
        val start = TestSupport.launch(StartActivity::class.java)
        val privacy = start.supportFragmentManager.findFragmentByTag("PrivacyDialog") as DialogFragment
        TestSupport.press(privacy.requireView().findViewById<View>(R.id.dialogPrivacyDownTxt))
        val screen = TestSupport.launch(SetActivity::class.java)
        // Starts left over from StartActivity are cleared so the next started activity read is the
        // one the crash handler fires.
        shadowOf(TestSupport.app).clearNextStartedActivities()
        ignoringExit { Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom")) }
        assertTrue(screen.isFinishing)

        val crash = TestSupport.followStarted() as CrashActivity
        assertTrue(TestSupport.texts(crash.window.decorView).containsAll(listOf("程序出现异常", "重启应用", "错误日志", "清除数据")))

        TestSupport.press(crash.findViewById<View>(R.id.crash_log))
        val log = TestSupport.latestDialog() as AlertDialog
        val text = TestSupport.texts(log.window!!.decorView).joinToString("\n")
        assertTrue(text.contains("IllegalStateException: boom"))
        // The log names this test class with its package segments masked, and the crash library's
        // own package must not appear in it at all.
        assertTrue(text.contains("c**.z***.f***.crash.CrashActivityTest"))
        assertFalse(text.contains("com.syvedex.fs_lib"))
        log.dismiss()

        TestSupport.press(crash.findViewById<View>(R.id.crash_clear))
        TestSupport.press((TestSupport.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        TestSupport.settle(100)
        // Confirming the clear-data dialog ends in an intent for the system's application-details
        // settings, read after a short settle.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()!!.action)

        ignoringExit { TestSupport.press(crash.findViewById<View>(R.id.crash_cq)) }
        assertEquals(SplashActivity::class.java.name, startedClass())
        assertTrue(crash.isFinishing)

        // The crash screen made anew, as after turning the phone, shows its own buttons.
        val again = TestSupport.launch(CrashActivity::class.java, crash.intent)
        assertTrue(TestSupport.texts(again.window.decorView).contains("重启应用"))
    }
}
