/*
 * Declares what HttpClientManager forwards to: setting and clearing interceptor and converter
 * factory lists, clearing cached services, and creating or keying Retrofit services. Logging is on
 * by default whenever isDebug() returns true.
 */
package com.syvedex.fs_lib.http.client

import com.syvedex.fs_lib.extend.isDebug
import okhttp3.Interceptor
import retrofit2.Converter

interface IHttpClient {
    fun setInterceptors(list: MutableList<Interceptor>?)

    fun clearInterceptor()

    fun clearInterceptorByKey(key: Any)

    fun setConverterFactorys(list: MutableList<Converter.Factory>?)

    fun clearAllApi()

    fun clearApiByKey(key: Any)

    fun clearConverterFactory()

    fun clearConverterFactoryByKey(key: Any)

    fun <T : Any> createRetrofitApi(
        baseUrl: String,
        clazz: Class<T>,
        addDefaultInterceptor: Boolean = true,
        logHeadersOnly: Boolean = false,
        enableLog: Boolean = isDebug()
    ): T

    fun <K> getApiKey(baseUrl: String, apiClass: Class<K>): String
}
