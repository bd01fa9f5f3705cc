package unnamed


import androidx.collection.ArrayMap as e5

import androidx.appcompat.app.AppCompatActivity
import com.syvedex.fs_lib.extend.sendEvent

open class VipSuccessHandler : PayHandler() {
    override fun pay(activity: AppCompatActivity, extra: e5<String, Any?>?) {
        if (!UserPreferences.isVip()) {
            UserPreferences.markVip()
        }

        //发送通知
        activity.sendEvent("vipSuccess", true)
        activity.finish()
    }
}
