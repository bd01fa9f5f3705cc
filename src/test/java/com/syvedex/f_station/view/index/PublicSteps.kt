package com.syvedex.f_station.view.index

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.syvedex.f_station.TestSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.LoginManager
import unnamed.UserPreferences

/** Steps the public area's tests share. */
object PublicSteps {

    /** Opens the public shell the way the app does (LoginManager.backHome), as a guest unless signed in before. */
    fun openIndex(key: String? = null): IndexActivity {
        TestSupport.agreePrivacy()
        guestUnlessSignedIn()
        TestSupport.serverUrl
        LoginManager.getInstance().backHome(TestSupport.app, key)
        val home = TestSupport.followStarted() as IndexActivity
        TestSupport.settle()
        return home
    }

    /** The session state is static and outlives a test; without a stored session it is reset to a guest's. */
    fun guestUnlessSignedIn() {
        if (!UserPreferences.isSessionValid()) UserPreferences.logout(null)
    }

    fun click(root: View, text: String) {
        TestSupport.pressText(root, text)
        TestSupport.settle()
    }

    fun texts(a: Activity) = TestSupport.texts(a.window.decorView)

    /** Class name of the activity the app asked to start last, or null; the request is consumed. */
    fun nextStarted(): String? = shadowOf(TestSupport.app).nextStartedActivity?.component?.className

    fun clearStarted() = shadowOf(TestSupport.app).clearNextStartedActivities()

    /** A plain screen to start others from, as the app's screens do (an activity context). */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The shown dialog that has a view showing [text] (the latest such). */
    fun dialogWith(text: String): Dialog = ShadowDialog.getShownDialogs().reversed()
        .firstOrNull { it.isShowing && TestSupport.viewWithText(it.window!!.decorView, text) != null }
        ?: throw AssertionError("no dialog shows \"$text\"")
}
