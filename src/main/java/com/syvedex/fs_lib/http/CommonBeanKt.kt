/*
 * Suspends the calling coroutine while a Retrofit call runs asynchronously, forwarding its
 * response or failure to a ResposeCall that gets the continuation.
 */
@file:JvmName("CommonBeanKt")

package com.syvedex.fs_lib.http

import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun <T : Any> Call<CommonBean<T>>.waitFS(): CommonBean<T> {
    // Across both callbacks, cont must be resumed exactly once, or the caller stays suspended.
    val resposeCall = ResposeCall<T>()
    return suspendCoroutine { cont ->
        enqueue(object : Callback<CommonBean<T>> {
            override fun onResponse(call: Call<CommonBean<T>>, response: Response<CommonBean<T>>) {
                resposeCall.onResponse(cont, call, response)
            }

            override fun onFailure(call: Call<CommonBean<T>>, t: Throwable) {
                resposeCall.onFailure(cont, call, t)
            }
        })
    }
}
