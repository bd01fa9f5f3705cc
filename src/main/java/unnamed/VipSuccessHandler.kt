/*
 * Handles a finished VIP payment: it marks the user as VIP if not already marked, sends a
 * "vipSuccess" event with true, then closes the activity.
 */
package unnamed


import androidx.collection.ArrayMap

import androidx.appcompat.app.AppCompatActivity
import com.syvedex.fs_lib.extend.sendEvent

open class VipSuccessHandler : PayHandler() {
    override fun pay(activity: AppCompatActivity, extra: ArrayMap<String, Any?>?) {
        if (!UserPreferences.isVip()) {
            UserPreferences.markVip()
        }

        //发送通知
        activity.sendEvent("vipSuccess", true)
        activity.finish()
    }
}
