/*
 * Wraps an OkHttp response body so that reading it reports download progress. source() builds a
 * buffered source over a counting ForwardingSource once and caches it, so repeated calls share one
 * count. Each read reports type 1 with the running total, 0 when the stream ends, and -1 if
 * counting or invoking the listener throws.
 */
package com.syvedex.fs_lib.http.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class ProgressResponseBody(
    private val responseBody: ResponseBody,
    //@param fileDownloadListener: type, bytesRead, contentLength
    private val fileDownloadListener:((type:Int,bytesRead:Long,contentLength:Long)->Unit)? = null
) : ResponseBody() {
    private var bufferedSource : BufferedSource? = null

    override fun contentLength(): Long  = responseBody.contentLength()

    override fun contentType(): MediaType? = responseBody.contentType()

    override fun source(): BufferedSource {
        bufferedSource?.let {
            //return directly
        } ?: also {
            //create new
            val source = responseBody.source()
            bufferedSource = Okio.buffer(source(source))
        }
        // Non-null here because the branch above either found the cached source or just assigned
        // it.
        return bufferedSource!!
    }


    private fun source(source: Source): ForwardingSource {
        return object :ForwardingSource(source){
            private var bytesRead = 0L
            private val contentLength : Long by lazy {
                this@ProgressResponseBody.contentLength()
            }

            /*** Return Bytes Size*/
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                try {
                    // End of stream returns -1, which is not added; reads of 4096, 904, then -1
                    // report 4096, 5000, 5000.
                    bytesRead += if(read != -1L) read else 0
                    this@ProgressResponseBody.fileDownloadListener
                        ?.invoke(if(read == -1L) 0 else 1,bytesRead,contentLength)
                }catch (exception:Exception){
                    this@ProgressResponseBody.fileDownloadListener?.invoke(-1,-1L,contentLength)
                }finally {
                    //returning here swallows anything thrown by the listener
                    return read
                }
            }


        }

    }
}
