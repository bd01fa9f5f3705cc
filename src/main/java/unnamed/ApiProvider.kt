package unnamed

import com.syvedex.fs_lib.extend.isDebug
import com.syvedex.fs_lib.http.client.HttpClientFactory
import com.syvedex.fs_lib.http.client.HttpClientManager

/**
 * Runs on every call, so base URL and debug flag are read each time.
 */
fun createApi() =
    HttpClientManager.getInstance()
        .setHttpClientImpl(HttpClientFactory.getInstance().httpClient)
        .createRetrofitApi(
            ServerConfig.baseUrl,
            UploadService::class.java,
            gsonIns = false,
            useRxJava = true,
            isDebug = isDebug()
        )
