/*
 * Suspends the calling coroutine until an enqueued Retrofit call finishes, then passes the
 * continuation, the call and either the error or the response to a CallbackHandler.
 */
package unnamed

import com.syvedex.fs_lib.http.CommonBean
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun <T> Call<CommonBean<T>>.await(): CommonBean<T> = suspendCoroutine { continuation ->
    val handler = CallbackHandler<T>()
    // The coroutine stays suspended until the continuation is resumed, and suspendCoroutine allows
    // only one resume.
    enqueue(object : Callback<CommonBean<T>> {
        override fun onFailure(call: Call<CommonBean<T>>, t: Throwable) =
            handler.onFailure(continuation, call, t)

        override fun onResponse(
            call: Call<CommonBean<T>>, response: Response<CommonBean<T>>
        ) =
            handler.onResponse(continuation, call, response)
    })
}
