package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

@SuppressLint("RestrictedApi")
class PermissionRequestContract: a0<String, Boolean>() {
    override fun getSynchronousResult(context: Context, permission: String): a0.a<Boolean>? {
        if (ha.a(context, permission) == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted, return result immediately.

            return a0.a(true)
        }
        return null
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled request or an intent with no data counts as not granted.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false
        }
        val grantResults: IntArray? = intent.getIntArrayExtra(
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        )
        // Only one permission is requested, so any granted entry means it was granted; a missing
        // or empty array gives false.
        return grantResults != null && grantResults.any { it == PackageManager.PERMISSION_GRANTED }
    }
    @SuppressLint("RestrictedApi")
    override fun createIntent(context: Context, permission: String): Intent {
        return b0.a.a(arrayOf(permission))
    }
}
