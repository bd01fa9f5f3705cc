/*
 * Offers one shared facade that forwards each call to the IHttpClient set through
 * setHttpClientImpl, returning itself so calls can be chained. Every method except
 * setHttpClientImpl runs check() first, so each throws NullPointerException until an
 * implementation is set, and again after clearAll. createRetrofitApi adds the default interceptor
 * and logs full bodies by default, with logging on only when isDebug() returns true.
 */
package com.syvedex.fs_lib.http.client

import com.syvedex.fs_lib.extend.isDebug
import java.util.Objects
import okhttp3.Interceptor
import retrofit2.Converter

class HttpClientManager {

    companion object {
        fun getInstance(): HttpClientManager {
            return Builder.manager
        }
    }

    object Builder {
        /**
         * The object is initialized on first access, which creates the single shared manager.
         */
        val manager = HttpClientManager()
    }

    private var httpClient: IHttpClient? = null

    private fun check() {
        // requireNonNull throws NullPointerException carrying this message when httpClient is
        // null.
        Objects.requireNonNull(httpClient, "httpClient is not null")
    }

    /**
     * The lists and cached services are cleared on the current client before it is detached. With
     * no client set, the first check throws before anything changes.
     */
    fun clearAll() = this.apply {
        clearInterceptor()
        clearConverterFactory()
        clearAllApi()
        httpClient = null
    }

    fun clearAllApi(): HttpClientManager {
        check()
        httpClient!!.clearAllApi()
        return this
    }

    fun clearApiByKey(key: Any): HttpClientManager {
        check()
        httpClient!!.clearApiByKey(key)
        return this
    }

    fun clearConverterFactory(): HttpClientManager {
        check()
        httpClient!!.clearConverterFactory()
        return this
    }

    fun clearConverterFactoryByKey(key: Any): HttpClientManager {
        check()
        httpClient!!.clearConverterFactoryByKey(key)
        return this
    }

    fun clearInterceptor(): HttpClientManager {
        check()
        httpClient!!.clearInterceptor()
        return this
    }

    fun clearInterceptorByKey(key: Any): HttpClientManager {
        check()
        httpClient!!.clearInterceptorByKey(key)
        return this
    }

    fun <T : Any> createRetrofitApi(
        baseUrl: String,
        clazz: Class<T>,
        addDefaultInterceptor: Boolean = true,
        logHeadersOnly: Boolean = false,
        enableLog: Boolean = isDebug()
    ): T {
        check()
        return httpClient!!.createRetrofitApi(baseUrl, clazz, addDefaultInterceptor, logHeadersOnly, enableLog)
    }

    fun getHttpClientImpl(): IHttpClient {
        check()
        return httpClient!!
    }

    fun setConverterFactorys(list: MutableList<Converter.Factory>?): HttpClientManager {
        check()
        httpClient!!.setConverterFactorys(list)
        return this
    }

    /**
     * The only method that skips check; it replaces the client without clearing the previous
     * client's state.
     */
    fun setHttpClientImpl(httpClient: IHttpClient): HttpClientManager {
        this.httpClient = httpClient
        return this
    }

    fun setInterceptorList(list: MutableList<Interceptor>?): HttpClientManager {
        check()
        httpClient!!.setInterceptors(list)
        return this
    }
}
