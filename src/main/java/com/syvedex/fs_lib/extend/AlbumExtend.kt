/*
 * Copies an image file into the shared Pictures folder. On Android 10 and later it inserts a
 * MediaStore row and streams the bytes into it. Older versions copy the file directly and send a
 * media-scan broadcast.
 */
package com.syvedex.fs_lib.extend

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * 把图片文件复制到系统相册 Pictures/[dirName]/[fileName]，返回相册中的 Uri（失败为 null）
 */
fun File.copyToAlbum(context: Context, fileName: String, dirName: String): Uri? {
    // A missing source file returns null before anything is written.
    if (!exists()) return null
    val resolver = context.contentResolver
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$dirName")
        }
        // On Q and later the result is a content Uri. On older versions it is a file Uri.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // use closes both streams even when the copy throws. Exceptions are not caught here.
        resolver.openOutputStream(uri)?.use { out -> inputStream().use { it.copyTo(out) } } ?: return null
        return uri
    }
    @Suppress("DEPRECATION")
    val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), dirName)
    if (!dir.exists()) dir.mkdirs()
    // Overwrite is true, so an existing file with the same name is replaced instead of raising an
    // error.
    val target = copyTo(File(dir, fileName), true)
    val uri = Uri.fromFile(target)
    // 通知相册扫描新文件
    @Suppress("DEPRECATION")
    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    return uri
}
