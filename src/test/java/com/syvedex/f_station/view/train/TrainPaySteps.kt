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
        login.findViewById<View>(R.id.codeLoginCodeView).performClick()
        TestSupport.settle()
        login.findViewById<TextView>(R.id.codeLoginCodeEdit).text = StubServer.smsCode(phone)
        login.findViewById<View>(R.id.codeLoginBoxLayout).performClick()
        login.findViewById<View>(R.id.codeLoginBtn).findViewById<View>(R.id.submitBtn).performClick()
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

    /** The class name of the activity the app asked to start last, or null. */
    fun startedClass(from: Activity? = null): String? =
        (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(TestSupport.app).nextStartedActivity)?.component?.className

    fun textsOf(activity: Activity) = TestSupport.texts(activity.window.decorView)

    /** Clicks the row at [position] of the list, after laying it out. */
    fun clickRow(rv: RecyclerView, position: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
