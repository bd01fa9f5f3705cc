/*
 * Adds the header "orgin" with the value "app" to every outgoing request, then passes the rebuilt
 * request down the chain.
 */
package com.syvedex.fs_lib.http.client

import okhttp3.Interceptor
import okhttp3.Response

class DefaultHttpInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.addHeader("orgin", "app")
        val requestResult = builder.build()
        return chain.proceed(requestResult)
    }
}
