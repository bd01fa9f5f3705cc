package com.syvedex.f_station

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import unnamed.AppInitializer
import unnamed.PrivacyHelper
import java.time.Duration

/** Shared steps of the app's tests: the backend stand-in, the main looper, screens started as the app starts them. */
object TestSupport {
    /** The backend stand-in, started once; the app's ServerConfig reads its address from server.url. */
    val serverUrl: String by lazy { StubServer.start() }

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    private var lastApp: android.app.Application? = null

    /** The JVM's own crash handler, before the app's start-up installs the crash screen's. */
    private val jvmCrashHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** Each test has a new Application: the app's process-wide singletons start over, as in a new process. */
    private fun freshProcess() {
        if (app === lastApp) return
        lastApp = app
        unnamed.LoginManager.getInstance().apply {
            setUserState(unnamed.LoginJumper())
            setLoggedIn(false)
            aliInitSuccess = false
        }
        unnamed.SiteManager.getInstance().clearSites()
        com.syvedex.fs_lib.common.appManager.clear()
        com.syvedex.fs_lib.common.appManager.errorLoginTime = 0
        Thread.setDefaultUncaughtExceptionHandler(jvmCrashHandler)
        unnamed.IfaaManagerProvider.irisHelper = null
    }

    /** Runs the main looper for [millis] of clock time while background requests finish. */
    fun settle(millis: Long = 1500) {
        val rounds = (millis / 50).coerceAtLeast(1)
        repeat(rounds.toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
        }
    }

    /** The privacy dialog's "agree", as StartActivity stores it. */
    fun agreePrivacy() {
        freshProcess()
        PrivacyHelper.getInstance().saveAgreement(app)
        PrivacyHelper.getInstance().commitAgreement()
        AppInitializer.agent().init(app)
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        serverUrl
        freshProcess()
        val activity = Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().get()
        settle()
        return activity
    }

    /** Starts the activity the app asked to start last, as the system would. */
    fun followStarted(): Activity? {
        val next = shadowOf(app).nextStartedActivity ?: return null
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return launch(cls, next)
    }

    /** Signs in through the app's own login screen (phone, password, agreement, login button). */
    fun login(phone: String, password: String) {
        val login = launch(com.syvedex.f_station.view.user.LoginActivity::class.java)
        login.findViewById<TextView>(R.id.loginMobileEdit).text = phone
        login.findViewById<TextView>(R.id.loginPwdEdit).text = password
        press(login.findViewById<View>(R.id.loginBoxLayout))
        press(login.findViewById<View>(R.id.loginBtn))
        settle(3000)
    }

    /** Presses [view] as a finger does: a view that is not shown, not enabled or not clickable fails the press. */
    fun press(view: View) {
        check(view.isShown) { "not shown: $view" }
        check(view.isEnabled) { "not enabled: $view" }
        check(view.isClickable) { "not clickable: $view" }
        view.performClick()
    }

    /** The visible view under [root] showing exactly [text]. */
    fun viewWithText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Presses what shows [text] under [root]: the text itself or its nearest clickable parent. */
    fun pressText(root: View, text: String) {
        val shown = viewWithText(root, text) ?: throw AssertionError("no view shows \"$text\" in ${texts(root)}")
        var v: View? = shown
        while (v != null && !v.isClickable) v = v.parent as? View
        press(v ?: shown)
    }

    /** Taps an item of [activity]'s title bar menu as a finger does: a hidden or disabled item fails the tap. */
    fun tapMenuItem(activity: com.syvedex.fs_lib.common.activity.BaseActivity<*>, id: Int) {
        val item = activity.bar!!.menu.findItem(id)
        check(item != null && item.isVisible && item.isEnabled) { "menu item not shown or not enabled: $item" }
        shadowOf(activity).clickMenuItem(id)
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Every visible text under [view]. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
