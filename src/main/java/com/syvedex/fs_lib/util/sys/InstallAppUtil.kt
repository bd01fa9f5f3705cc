/*
 * Builds an APK install intent for a file and launches it, then finishes the calling activity.
 */
package com.syvedex.fs_lib.util.sys

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object InstallAppUtil {

    private fun getInstallAppIntent(context: Context, file: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        //得到uri
        val fileUri: Uri = if (Build.VERSION.SDK_INT < 24) {
            Uri.fromFile(file)
        } else {
            // From API 24 a FileProvider content URI is used with a read grant, and a provider
            // with authority packageName + ".FileProvider" must be declared or getUriForFile
            // fails.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            //兼容7.0，对intent中的Uri进行修改，把Uri转换成FileProvider封装过的Uri
            FileProvider.getUriForFile(context, context.packageName + ".FileProvider", file)
        }
        //设置intent的data和Type属性
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        L.i("安装App --->>> $fileUri")
        // The new-task flag is added on top of the read grant set above.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun install(activity: Activity, appFile: File) {
        activity.startActivity(getInstallAppIntent(activity, appFile))
        activity.finish()
    }

}
