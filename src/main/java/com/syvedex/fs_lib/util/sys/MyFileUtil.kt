/*
 * Builds file names and app storage paths, measures file trees in megabytes and empties the app
 * caches. A private recursive sizeOf backs both size methods, and 1048576 bytes gives 1.0.
 */
package com.syvedex.fs_lib.util.sys

import com.syvedex.fs_lib.extend.appContext
import java.io.File

/**
 * 文件工具：文件名、应用文件目录、文件大小与缓存清理
 */
object MyFileUtil {

    /** 以当前时间命名的文件名，suffix 如 ".png" */
    fun getFileName(suffix: String): String = "${System.currentTimeMillis()}$suffix"

    /** 应用外部文件目录(无则内部)下的子目录，不存在时创建，以分隔符结尾 */
    fun getPathForPath(path: String): String {
        // Falls back to the internal filesDir when getExternalFilesDir returns null.
        val root = appContext.getExternalFilesDir(null) ?: appContext.filesDir
        val dir = File(root, path)
        if (!dir.exists()) dir.mkdirs()
        // The trailing separator lets callers append a name directly, for example
        // getPathForPath("img") + getFileName(".png").
        return dir.absolutePath + File.separator
    }

    /** 文件或目录的大小，单位M */
    fun getFileOrFilesSize(path: String): Double = sizeOf(File(path)) / 1024.0 / 1024.0

    /** 应用缓存大小，单位M */
    fun getCacheSize(): Double =
        (sizeOf(appContext.cacheDir) + (appContext.externalCacheDir?.let { sizeOf(it) } ?: 0L)) / 1024.0 / 1024.0

    /** 清除应用缓存 */
    fun deleteCache() {
        // Only the children are deleted, so the cache directories themselves remain.
        appContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        appContext.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun sizeOf(file: File): Long = when {
        !file.exists() -> 0L
        // A directory that cannot be listed counts as 0 bytes.
        file.isDirectory -> file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
        else -> file.length()
    }
}
