/*
 * A PayHandler whose pay step only finishes the given activity; params are ignored and may be
 * null.
 */
package unnamed


import androidx.collection.ArrayMap

import androidx.appcompat.app.AppCompatActivity

/**
 * 描述：关闭页面
 */
class FinishActivityAction : PayHandler() {
    override fun pay(activity: AppCompatActivity, params: ArrayMap<String, Any?>?) {
        activity.finish()
    }
}
