/*
 * Builds and caches Retrofit service objects, one for each mix of base URL, service interface and
 * current converter factories. On a cache miss it builds a new OkHttpClient with 30-second connect
 * and read timeouts and the cookie jar from CookieManager. Interceptors are added in this order:
 * optionally the one from getInterceptor(), then those given to setInterceptors, then optionally
 * an HttpLoggingInterceptor. The converter factory list also feeds getApiKey, so replacing or
 * removing factories changes which cache entries later calls hit.
 */
package com.syvedex.fs_lib.http.client

import okhttp3.logging.HttpLoggingInterceptor
import com.syvedex.fs_lib.extend.has
import com.syvedex.fs_lib.extend.hasKey
import com.syvedex.fs_lib.http.converter.getCfm
import com.syvedex.fs_lib.http.cookie.CookieManager
import com.syvedex.fs_lib.util.sys.L
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

open class DefaultHttpClient : IHttpClient {

    /**
     * Service objects keyed by getApiKey; the concurrent map itself is created on first use.
     */
    private val apiMap: ConcurrentHashMap<String, Any> by lazy { ConcurrentHashMap() }
    private val API_KEY = "apiKey"
    private val interceptorArray = arrayListOf<Interceptor>()
    /**
     * Starts with the default factory, so a service can be built before setConverterFactorys is
     * ever called.
     */
    private val converterFactoryArray = arrayListOf<Converter.Factory>(getCfm().getDefaultConverterFactory())

    /**
     * Refills an emptied list with the default factory; clearConverterFactory alone can leave the
     * list empty until the next call here.
     */
    private fun checkConverterFactorys() {
        if (converterFactoryArray.isEmpty()) {
            converterFactoryArray.add(getCfm().getDefaultConverterFactory())
        }
    }

    private fun log() {
        L.d(
            API_KEY,
            "<======================================↓↓ 打印所有 ↓↓======================================>"
        )
        apiMap.forEach { (k, v) ->
            L.d(API_KEY, "k ---> $k   v ---> $v")
        }
        L.d(
            API_KEY,
            "<======================================↑↑ 打印所有 ↑↑======================================>"
        )
    }

    override fun clearAllApi() {
        L.e("http", "清空所有api缓存")
        apiMap.clear()
    }

    override fun clearApiByKey(key: Any) {

    }

    override fun clearConverterFactory() {
        converterFactoryArray.clear()
    }

    /**
     * Removes the first factory whose simple class name matches the key, then the cache entry that
     * hasKey yields. A key that is not a String throws IllegalArgumentException.
     */
    override fun clearConverterFactoryByKey(key: Any) {
        val k = key
        if (k !is String) {
            throw IllegalArgumentException("key must be String")
        }
        var index = -1
        // Stops at the first match, so each call removes at most one factory.
        for (i in 0 until converterFactoryArray.size) {
            val curIm = converterFactoryArray[i]
            if (curIm::class.java.simpleName.has(k)) {
                index = i
                break
            }
        }
        if (index != -1) {
            converterFactoryArray.removeAt(index)
            L.i(API_KEY, "已移除 相关 $key 的数据")
            // If the removed factory was the last one, the default takes its place.
            checkConverterFactorys()
        }
        // Only a non-null result from hasKey is removed, and only that one entry.
        apiMap.hasKey(k)?.let {
            apiMap.remove(it)
            L.i(API_KEY, "已移除 相关 $it 的数据")
        }
        log()
    }

    override fun clearInterceptor() {
        interceptorArray.clear()
    }

    override fun clearInterceptorByKey(key: Any) {

    }

    override fun <T : Any> createRetrofitApi(
        baseUrl: String,
        clazz: Class<T>,
        addDefaultInterceptor: Boolean,
        logHeadersOnly: Boolean,
        enableLog: Boolean
    ): T {
        // For base URL B, class com.x.Api and one factory whose string form is F, the key is
        // "apiKey_B_com.x.Api_F".
        val apiKey = getApiKey(baseUrl, clazz)
        var api = apiMap[apiKey]
        // The flags and interceptors are used only when building on a miss; a later call with
        // other flags but the same key returns the cached object unchanged.
        if (api == null) {
            L.e(API_KEY, "RetrofitApi --->>> \"$apiKey\"不存在，需要创建新的")
            val builder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cookieJar(CookieManager.getInstance().getCookie())
            if (addDefaultInterceptor) {
                // Added before the custom interceptors, so OkHttp runs it ahead of them.
                builder.addInterceptor(getInterceptor())
            }
            val has = interceptorArray.isNotEmpty()
            if (has) {
                interceptorArray.forEach {
                    builder.addInterceptor(it)
                }
            }
            // Added last, so the log shows the request after earlier interceptors changed it, such
            // as the header added by the default interceptor.
            if (enableLog) {
                val httpLoggingInterceptor = HttpLoggingInterceptor { L.i("http", it) }
                httpLoggingInterceptor.level =
                    if (logHeadersOnly) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(httpLoggingInterceptor)
            }
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
            // Retrofit asks converter factories in the order they were added, so the first one
            // that handles a type wins.
            checkConverterFactorys()
            converterFactoryArray.forEach {
                retrofitBuilder.addConverterFactory(it)
            }
            api = retrofitBuilder.build().create(clazz)
            apiMap[apiKey] = api
        } else {
            L.d(API_KEY, "||==============================================================================")
            L.d(API_KEY, "||  已存在直接使用： key --->>> ${apiKey}")
            L.d(API_KEY, "||  已存在直接使用： value --->>> ${api}")
            L.d(API_KEY, "||==============================================================================")
            log()
        }
        // The cached value was created from this same clazz, because clazz.name is part of the
        // key.
        return api as T
    }

    override fun <K> getApiKey(baseUrl: String, apiClass: Class<K>): String {
        // Each factory adds its toString() to the key. Without an override, that includes the
        // identity hash, so a new instance of the same factory class gives a new key.
        var key = "apiKey_${baseUrl}_${apiClass.name}"
        for (index in 0 until converterFactoryArray.size) {
            val factory = converterFactoryArray[index]
            key += "_$factory"
        }
        return key
    }

    /**
     * Subclasses may override this to supply another interceptor in place of
     * DefaultHttpInterceptor.
     */
    open fun getInterceptor(): Interceptor {
        return DefaultHttpInterceptor()
    }

    override fun setConverterFactorys(list: MutableList<Converter.Factory>?) {
        // A null or empty list leaves only the default factory. Cached services are kept, but
        // later keys differ.
        converterFactoryArray.clear()
        if (!list.isNullOrEmpty()) {
            converterFactoryArray.addAll(list)
        }
        checkConverterFactorys()
    }

    override fun setInterceptors(list: MutableList<Interceptor>?) {
        // Affects only services built after this call, since interceptors are not part of the
        // cache key.
        interceptorArray.clear()
        if (!list.isNullOrEmpty()) {
            interceptorArray.addAll(list)
        }
    }
}
