/*
 * Activity-result contract that requests one runtime permission and reports whether it was
 * granted. If the permission is already held, the result is returned at once and nothing is
 * launched. Otherwise the request goes through the system multiple-permissions action with a
 * one-element array, and the answer is read back from its grant results.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat

@SuppressLint("RestrictedApi")
class PermissionRequestContract: ActivityResultContract<String, Boolean>() {
    override fun getSynchronousResult(context: Context, permission: String): ActivityResultContract.SynchronousResult<Boolean>? {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted, return result immediately.

            return ActivityResultContract.SynchronousResult(true)
        }
        return null
    }
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // A cancelled request or a reply with no intent counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return false
        }
        val grantResults: IntArray? = intent.getIntArrayExtra(
            RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS
        )
        // Only one permission was requested, so any granted entry means that permission is
        // granted; a missing array counts as denied.
        return grantResults != null && grantResults.any { it == PackageManager.PERMISSION_GRANTED }
    }
    @SuppressLint("RestrictedApi")
    override fun createIntent(context: Context, permission: String): Intent {
        return Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(permission))
    }
}
