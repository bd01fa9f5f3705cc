package unnamed


import androidx.collection.ArrayMap as ParamMap

import androidx.appcompat.app.AppCompatActivity

/**
 * 描述：关闭页面
 */
class FinishActivityAction : PayHandler() {
    /**
     * params are ignored; this handler only finishes the given activity.
     */
    override fun pay(activity: AppCompatActivity, params: ParamMap<String, Any?>?) {
        activity.finish()
    }
}
