/*
 * Wraps an OkHttp request body so that upload progress is reported as bytes are written to the
 * network sink. writeTo sends the wrapped body's bytes through a counting ForwardingSink. After
 * each write, the running total goes straight to the listener with type 1, and type 0 on
 * completion. When uploadListenerInUI is true, the same events go instead as messages 100 and 101
 * to a main-looper Handler, which passes the code on to the listener. The Handler holds this body
 * only weakly, and clear drops pending messages and the Handler, after which UI-mode progress is
 * no longer delivered.
 */
package com.syvedex.fs_lib.http.progress

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio

class ProgressRequestBody (private val requestBody: RequestBody,
                            private var uploadListenerInUI:Boolean = true,
                            private var uploadListener:((type:Int,current:Long, total:Long)->Unit)? = null
                            ) : RequestBody() {

    /**
     * Created only in UI mode, and nulled again by clear, so every send through it is null-safe.
     */
    private var handler: ProgressRequestBodyHandler? = null

    init {
        if(uploadListenerInUI){
            val mainLooper = Looper.getMainLooper()
            // Bound to the main looper so handleMessage runs on the UI thread whichever thread
            // OkHttp writes the body on.
            handler = ProgressRequestBodyHandler(this,mainLooper)
        }
    }
    /***
     * Try to call when Uploader is destroyed
     */
    fun clear(){
        if(uploadListenerInUI){
            //remove all message,prevent handler leak memory.
            handler?.removeMessages(100)
            handler?.removeMessages(101)
            handler?.removeMessages(102)
            // A null token removes every pending callback and message for this handler.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun contentLength(): Long = requestBody.contentLength()

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun writeTo(sink: BufferedSink) {
        /**
         * write and flush:
         * write(sink: Buffer, byteCount: Long) : Write {@code byteCount} bytes from {@code source} to this sink.
         * flush : Pushes all buffered bytes to their final destination
         */
        val sink1 = object :ForwardingSink(sink) {
            //record current Progress
            var totalBytesWrite = 0L
            /**
             * @param source : Source Buffer,
             * @param byteCount : Number of bytes write to this buffer,
             */
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // byteCount is what this write pushed, so the sum is cumulative; writes of 8192
                // and 1808 report 8192 then 10000.
                totalBytesWrite += byteCount
                //uploaderListener
                if(uploadListenerInUI){
                    handler?.sendMessage(
                        Message.obtain(handler , 100, arrayOf(totalBytesWrite,contentLength())))
                }else{
                    uploadListener?.invoke(1,totalBytesWrite,contentLength())
                }
                /***
                 * means, upload complete
                 */
                if(totalBytesWrite == contentLength()){
                    // With 10000-byte content, the write that brings the total to 10000 sends both
                    // a progress and a completion event; if contentLength() is -1 the totals never
                    // match.
                    if(uploadListenerInUI){
                        handler?.sendMessage(Message.obtain(handler,101, arrayOf(totalBytesWrite, contentLength())))
                    }else{
                        uploadListener?.invoke(0,totalBytesWrite,contentLength())
                    }
                }
            }
        }
        // The wrapped body writes into this buffer, which feeds sink1, so progress counts bytes as
        // the buffer passes them on.
        val buffer = Okio.buffer(sink1)
        requestBody.writeTo(buffer)
        // Flushing pushes the tail still held in the buffer through sink1, where the last bytes
        // and the completion check are counted.
        buffer.flush()
    }


    class ProgressRequestBodyHandler(body:ProgressRequestBody,looper:Looper) : Handler(looper){
        private val weakReference : WeakReference<ProgressRequestBody> by lazy {
            WeakReference(body)
        }
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The cast relies on the obj that writeTo attaches: a two-element array of total
            // written and content length.
            val objArray = msg.obj as Array<Long>
            val r = objArray[0]
            val l = objArray[1]
            when(msg.what){
                100,101->{
                    weakReference.get()?.uploadListener?.invoke(msg.what,r,l)
                }
                else->{
                    weakReference.get()?.uploadListener?.invoke(-1,0L,l)
                }
            }
        }
    }
}
