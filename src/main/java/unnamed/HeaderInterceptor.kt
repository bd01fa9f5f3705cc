/*
 * OkHttp interceptor that rebuilds each request with an orgin header, an Authorization token
 * unless the host is the download host, and an optional microId header.
 */
package unnamed

import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.util.sys.L
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url().host()
        val builder = request.newBuilder()
        builder.addHeader("orgin", "app")
        val token = UserPreferences.getToken()
        // Requests to this host never get the token, even when one is stored.
        if (host == "downloads.storage.example") {
            L.i("$host 文件下载不添加 Authorization")
        } else if (!token.isNull()) builder.addHeader("Authorization", token)
        val microId = SiteManager.getInstance().getSelectedSiteIds()
        // When getSelectedSiteIds() returns "-1", no microId header is sent.
        if (microId != "-1") builder.addHeader("microId", microId)
        return chain.proceed(builder.build())
    }
}
