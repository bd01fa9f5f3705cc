/*
 * Builds multipart form parts for uploading files and saves an HTTP response body to disk while
 * reporting progress. Upload helpers wrap each file's request body in ProgressRequestBody, which
 * receives the progress flag and optional listener, then attach it under a form field name with
 * the encoded file name. Downloading reads the body in 4 KB chunks into a FileOutputStream and
 * sends state codes to the listener through UI: 1 after each chunk, 0 at end of stream, -1 on
 * IOException.
 */
package com.syvedex.fs_lib.http

import com.syvedex.fs_lib.extend.UI
import com.syvedex.fs_lib.extend.encode
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.toRequestBody
import com.syvedex.fs_lib.http.progress.ProgressRequestBody
import com.syvedex.fs_lib.util.sys.L
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.MultipartBody
import okhttp3.ResponseBody

object HttpFileUtil {


    /**
     * 创建上传文件
     *
     * imgFile为提交上传的名字，服务器端会使用这个字段名作为key来接收图片
     */
    fun createUploadFile(file: File, flodName: String = "imgFile", progressFlag: Boolean = true, progressListener:((state: Int, progress: Long, size: Long) -> Unit)? = null): MultipartBody.Part {
        val imgBody: ProgressRequestBody =

                ProgressRequestBody(file.toRequestBody(), progressFlag, progressListener)

        // flodName is the form field key the server reads; the file name passes through encode()
        // before becoming the part's filename.
        return MultipartBody.Part.createFormData(flodName, file.name.encode(), imgBody)
    }

    /**
     * 创建上传文件列表
     */
    fun createUploadFiles(fileList: List<File>, flodName: String = "imgFile", progressFlag: Boolean = true, progressListener:((state: Int, progress: Long, size: Long) -> Unit)? = null): List<MultipartBody.Part> {

        val list: MutableList<MultipartBody.Part> = ArrayList()

        // Every file's body shares the same listener, and the callback carries no file identifier.
        fileList.forEach {
            val imgBody: ProgressRequestBody =
                    ProgressRequestBody(it.toRequestBody(), progressFlag, progressListener)

            MultipartBody.Part.createFormData(flodName, it.name.encode(), imgBody).apply {
                list.add(this)
            }
        }

        return list
    }


    /**
     * 文件下载
     */
    suspend fun dowloadFile(body: ResponseBody, path: String, fileName: String, downloadListener: (Int, Long, Long) -> Unit) {


        // The two strings are joined directly, so path needs a trailing separator: "/data/dl/"
        // plus "a.apk" gives "/data/dl/a.apk".
        val path2 = "$path$fileName"

        L.i("保存至本地的路径：$path2")

        var `is`: InputStream? = null
        var fos: FileOutputStream? = null

        val file = File(path2)

        val by = ByteArray(1024 * 4)

        var fileSizeDownloaded = 0L

        // When the length is unknown, this is -1, and the listener receives that as the size.
        val fileSize = body.contentLength()

        try {

            `is` = body.byteStream()

            fos = FileOutputStream(file)

            while (true) {
                val len = `is`!!.read(by)
                if (len == -1) {
                    UI { downloadListener(0, fileSizeDownloaded, fileSize) }
                    break
                }

                fos.write(by, 0, len)

                // For a 10000-byte body read in full 4096-byte chunks, the listener sees 4096,
                // 8192 and 10000 with state 1, then 10000 with state 0.
                fileSizeDownloaded += len.toLong()

                UI { downloadListener(1, fileSizeDownloaded, fileSize) }
            }

            fos.flush()
        } catch (e: IOException) {

            e.print()

            // The exception is not rethrown, so callers learn of failure only through state -1.
            UI { downloadListener(-1, fileSizeDownloaded, fileSize) }

        } finally {
            // The output stream is closed before the input stream, and errors while closing are
            // only printed.
            try {
                if (fos != null) {
                    fos.close()
                }

                if (`is` != null) {
                    `is`.close()
                }
            } catch (e: IOException) {
                e.print()
            }
        }
    }

}
