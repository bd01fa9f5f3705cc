package unnamed

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.syvedex.fs_lib.extend.debugToast

/**
 * From Android 13 (TIRAMISU), only READ_MEDIA_IMAGES is checked. Before that, both read and write
 * storage must be granted.
 */
fun FragmentActivity.checkPermission(block: ()->Unit) {
    // 检测当前是否打开权限
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PermissionX.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE) and
                PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    debugToast("hasPermission: $permission")
    if (permission) {
        block.invoke()
    } else {
        PermissionReasonDialog().apply {
            // block runs only when the dialog reports a non-null clicked view.
            setDialogChildClickListener { v, _ ->
                v?.let { block.invoke() }
            }
        }.show(supportFragmentManager, "PermissionDialog")
    }
}
