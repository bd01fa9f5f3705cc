/*
 * Gives one shared factory whose getHttpClient creates a DefaultHttpClient on the first call and
 * returns that same instance afterwards.
 */
package com.syvedex.fs_lib.http.client

class HttpClientFactory {

    companion object {
        fun getInstance(): HttpClientFactory {
            return Builder.manager
        }
    }

    object Builder {
        val manager = HttpClientFactory()
    }

    private var httpClient: IHttpClient? = null

    fun getHttpClient(): IHttpClient {
        if (httpClient == null) {
            httpClient = DefaultHttpClient()
        }
        return httpClient!!
    }
}
