/*
 * Builds the list of permission entries for a permission screen and checks or requests runtime
 * permissions. Each entry pairs a Chinese title and an HTML rationale with a true flag, the grant
 * state at build time, a request code, and a permission name or settings action. Grant state comes
 * from isPermissionGranted, so a list built before the user responds goes stale and must be
 * rebuilt to show the new state. requestPermissions2 sends a runtime request through an Activity
 * or a Fragment. The checkPermission extension runs a block at once when media or storage access
 * is held, and otherwise routes it through a PermissionReasonDialog.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.syvedex.f_station.bean.PermissionBean
import com.syvedex.fs_lib.extend.debugToast
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.f_station.R

object PermissionHelper {
    fun buildPermissionList(activity: Activity) :MutableList<PermissionBean> {
        // The app name is inserted three times into the install-permission rationale below.
        val appName = getStringById(R.string.app_name)
        val permissionList : MutableList<PermissionBean> = mutableListOf()
        val permissionBean1 = PermissionBean(
            "相机（摄像头）权限",
            "<font>当您需要上报隐患选择拍摄时，或当您需要修改您自己的用户头像时，或当您加入救援联盟选择拍摄时，这些操作需要访问您设备的相机（摄像头）权限。当权限获取后：<b>您就可以将拍摄的照片用于隐患上传！修改您的用户头像！救援联盟认证！</b>如您拒绝，上述功能将无法正常使用，其他功能将不受影响！</font>",
            true,
            isPermissionGranted(activity,Manifest.permission.CAMERA),
            8193,
            Manifest.permission.CAMERA
        )

        // From Android 13 (TIRAMISU) the storage entry checks and requests READ_MEDIA_IMAGES;
        // older versions use WRITE_EXTERNAL_STORAGE, so the entry's grant state and permission
        // name both follow the running API level.
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        val permissionBean2 = PermissionBean(
            "存储（相册）权限",
            "<font>当您需要上报隐患选择相册照片/视频时，或当您需要修改您自己的用户头像时，或当您加入救援联盟选择照片时，或当你需要将照片/视频保存至本地相册时，这些操作就需要访问您设备的存储（相册）权限。当权限获取后：<b>您就可以将相册的照片/视频用于隐患上传！修改您的用户头像！救援联盟认证！下载图片/视频至相册！</b>如您拒绝：上述功能将无法正常使用，其他功能将不受影响！</font>",
            true,
            isPermissionGranted(activity,storagePermission),
            4097,
            storagePermission
        )
        val permissionBean3 = PermissionBean(
            "录音（麦克风）权限",
            "<font>当您需要上报隐患选择拍摄视频时，这些操作需要访问您设备的录音（麦克风）权限。当权限获取后：<b>将您拍摄的视频（有声）用于隐患上传！</b>如您拒绝：上述功能将无法正常使用，其他功能将不受影响！</font>",
            true,
            isPermissionGranted(activity,Manifest.permission.RECORD_AUDIO),
            20481,
            Manifest.permission.RECORD_AUDIO
        )
        val permissionBean4 = PermissionBean(
            "定位（位置）权限",
            "<font>我们会根据用户所在地理位置进行内容推荐，会获取用户的定位（位置）权限。当权限获取后：<b>基于您所在地区为用户推荐热点资讯新闻/视频，便于您及时获取最新相关信息！</b>如您拒绝：上述功能所展示的部分内容将受限，其他功能将不受影响！</font>",
            true,
            isPermissionGranted(activity,Manifest.permission.ACCESS_FINE_LOCATION),
            16385,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val permissionBean5 : PermissionBean
        // canRequestPackageInstalls exists only from API 26 (O), so older devices get four entries
        // and no install entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val b = activity.packageManager.canRequestPackageInstalls()
            // Not a runtime permission: granted through the settings screen, hence the special code
            permissionBean5 = PermissionBean(
                "安装其他应用权限",
                "<font>当开发者已将最新版本"+appName+"App成功发布时，此时用户打开"+appName+"App将会收到检查更新的弹窗！<b>用户下载完最新版本"+appName+"App，系统会自动安装，该操作就需要用到【安装其他应用权限】！如您拒绝：无法将"+appName+"App更新至最新版本，App的其他功能也无法使用！</b></font>",
                true,
                b,
                -100,
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
            )
            // Both branches keep the same order (camera, storage, audio, location), and the
            // install entry is appended last when it exists.
            permissionList.add(permissionBean1)
            permissionList.add(permissionBean2)
            permissionList.add(permissionBean3)
            permissionList.add(permissionBean4)
            permissionList.add(permissionBean5)
        }else{
            permissionList.add(permissionBean1)
            permissionList.add(permissionBean2)
            permissionList.add(permissionBean3)
            permissionList.add(permissionBean4)
        }
        return permissionList
    }

    /**
     * This is a single check against the given context; it returns true only for
     * PERMISSION_GRANTED, so a denied or unknown permission yields false.
     */
    fun isPermissionGranted(context: Context,permissions: String): Boolean {
        return ContextCompat.checkSelfPermission(context,permissions) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The Activity and Fragment paths differ in where the result is delivered: a Fragment request
     * reports back to that Fragment's own result callback.
     */
    fun requestPermissions2(activityOrFragment: Any, requestCode: Int, vararg permission: String){
        when (activityOrFragment) {
            is Activity -> {
                ActivityCompat.requestPermissions(activityOrFragment,permission,requestCode)
            }
            is Fragment -> {
                activityOrFragment.requestPermissions(
                    permission,requestCode
                )
            }
            else -> {
                // Any other type fails immediately instead of being ignored.
                throw IllegalArgumentException("activityOrFragment can only be Activity or Fragment")
            }
        }
    }
}

fun FragmentActivity.checkPermission(block: ()->Unit) {
    // 检测当前是否打开权限
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PermissionX.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        // Before Android 13, both read and write must be granted; Kotlin's infix `and` evaluates
        // both checks rather than short-circuiting.
        PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE) and
                PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    debugToast("hasPermission: $permission")
    if (permission) {
        block.invoke()
    } else {
        // If access is missing, the block is not run here; it runs only from the dialog's click
        // callback.
        PermissionReasonDialog().apply {
            // The block runs only when the callback receives a non-null view; the second argument
            // is ignored.
            setDialogChildClickListener { v, _ ->
                v?.let { block.invoke() }
            }
        }.show(supportFragmentManager, "PermissionDialog")
    }
}
