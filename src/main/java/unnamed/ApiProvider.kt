/*
 * Builds the Retrofit UploadService against ServerConfig.baseUrl, using the HttpClientManager
 * singleton with the client from HttpClientFactory.
 */
package unnamed

import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.http.client.HttpClientFactory
import com.syvedex.fs_lib.http.client.HttpClientManager

/**
 * Default interceptors are off, and logging covers headers only and is enabled only when isDebug()
 * is true.
 */
fun createApi() =
    HttpClientManager.getInstance()
        .setHttpClientImpl(HttpClientFactory.getInstance().getHttpClient())
        .createRetrofitApi(
            ServerConfig.baseUrl,
            UploadService::class.java,
            addDefaultInterceptor = false,
            logHeadersOnly = true,
            enableLog = isDebug()
        )
