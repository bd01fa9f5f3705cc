/*
 * DialogActionHandler variant that ignores pay failures and, each time it becomes visible, posts
 * an OrderListChangeEvent under the key keeperOrderListChange.
 */
package unnamed


import androidx.collection.ArrayMap

import androidx.appcompat.app.AppCompatActivity
import com.syvedex.fs_lib.extend.sendEvent

open class KeeperOrderEventHandler: DialogActionHandler() {
    override fun onPayFailed(activity: AppCompatActivity, map: ArrayMap<String, Any?>?) {
    }

    override fun onVisibilityChanged(visible : Boolean) {
        if(visible) {
            sendEvent("keeperOrderListChange", OrderListChangeEvent())
        }
    }
}
