package com.syvedex.f_station.view.train

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.user.LoginCodeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** Steps shared by the training and pay tests. */
object TrainPaySteps {
    private var seq = (System.nanoTime() / 1000 % 9000).toInt()

    /**
     * Signs in a phone the server has never seen through the app's SMS-code login, so the server
     * registers a fresh user: no VIP, no courses, three free views. Returns the phone.
     */
    fun signUpFresh(): String {
        val phone = "1350000" + (1000 + seq++ % 9000)
        TestSupport.agreePrivacy()
        val login = TestSupport.launch(LoginCodeActivity::class.java)
        login.findViewById<TextView>(R.id.codeLoginPhoneEdit).text = phone
        TestSupport.press(login.findViewById<View>(R.id.codeLoginCodeView))
        TestSupport.settle()
        login.findViewById<TextView>(R.id.codeLoginCodeEdit).text = StubServer.smsCode(phone)
        TestSupport.press(login.findViewById<View>(R.id.codeLoginBoxLayout))
        TestSupport.press(login.findViewById<View>(R.id.codeLoginBtn).findViewById<View>(R.id.submitBtn))
        TestSupport.settle(3000)
        shadowOf(TestSupport.app).clearNextStartedActivities()
        return phone
    }

    /** A plain screen to start the app's screens from, as their launchers need an activity. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs [start] on a host screen and builds the activity it asked for. */
    fun <T : Activity> startFrom(start: (Activity) -> Unit): T {
        shadowOf(TestSupport.app).clearNextStartedActivities()
        val host = host()
        start(host)
        val next: Intent = shadowOf(host).nextStartedActivity ?: shadowOf(TestSupport.app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<T>
        return TestSupport.launch(cls, next)
    }

    /** Builds the screen [intent] asks for and keeps its controller, to take it to the background and back. */
    fun <T : Activity> controlled(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val ctl = Robolectric.buildActivity(cls, intent).setup()
        TestSupport.settle()
        return ctl
    }

    /** The user leaves the screen (e.g. for a pay app) and comes back to it. */
    fun comeBack(ctl: ActivityController<*>) {
        ctl.pause().stop().restart().start().resume()
        TestSupport.settle()
    }

    /**
     * WeChat's pay result comes back while [ctl]'s screen waits in the background; then the user is back
     * on that screen. The app's WXPayEntryActivity cannot run here (the WeChat SDK's classes fail
     * bytecode verification under Robolectric), so this posts what its onResp posts for a pay response.
     */
    fun wechatPayReturns(ctl: ActivityController<*>, errCode: Int) {
        ctl.pause().stop()
        val resp = com.tencent.mm.opensdk.modelpay.PayResp().apply { this.errCode = errCode }
        com.syvedex.fs_lib.util.EBUtil.postEvent("wechatPay_ForResult", unnamed.VipPayWechatPayEB(resp))
        TestSupport.settle(300)
        ctl.restart().start().resume()
        TestSupport.settle()
    }

    /** Opens three VIP videos, which uses up a fresh user's free views. */
    fun spendFreeViews() {
        for (id in listOf("vd4", "vd5", "vd6")) startFrom<TrainDetailActivity> { TrainDetailActivity.launch(it, id) }
    }

    /** The pay records the server keeps for the signed-in user, oldest first. */
    fun myPayRecords() = StubServer.snapshot("payRecords").filter { it["userId"] == unnamed.UserPreferences.getUserId() }

    /** The class name of the activity the app asked to start last, or null. */
    fun startedClass(from: Activity? = null): String? =
        (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(TestSupport.app).nextStartedActivity)?.component?.className

    fun textsOf(activity: Activity) = TestSupport.texts(activity.window.decorView)

    /** The first view under [root] showing exactly [text], or null. */
    fun findText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the nearest view that listens for clicks around the text [text] under [root]. */
    fun clickText(root: View, text: String) {
        var v: View? = findText(root, text) ?: throw AssertionError("no \"$text\" in ${TestSupport.texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        TestSupport.press(v!!)
    }

    /** The window of the shown dialog (a plain one or a dialog fragment's) that has the text [text]. */
    fun dialogWith(text: String): View {
        TestSupport.settle(300)
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().reversed()
            .filter { it.isShowing }.map { it.window!!.decorView }.firstOrNull { findText(it, text) != null }
            ?: throw AssertionError("no dialog with \"$text\"")
    }

    /** Lays the list out tall enough to bind every row, as scrolling to its end would. */
    fun showAll(rv: RecyclerView, width: Int = 1080, height: Int = 6000) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, width, height)
    }

    /** Clicks the row at [position] of the list, after laying it out. */
    fun clickRow(rv: RecyclerView, position: Int) {
        showAll(rv)
        TestSupport.press(rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
