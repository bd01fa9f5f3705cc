package com.syvedex.f_station.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityWebBinding
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.showToast
import com.syvedex.fs_lib.util.sys.L
import androidx.collection.ArrayMap

class WebActivity : FSVBActivity<ActivityWebBinding, UnitViewModel>() {

    private var title: String = ""          // h5标题
    private var loadUrl: String = ""        // h5地址

    override fun back() = finish()

    companion object {

        const val XY_TITLE = "平台服务协议"

        const val ZC_TITLE = "用户隐私政策"

        private const val JS_NATIVE_NAME = "Android"

        private const val KEY_NAME = "name"

        private const val KEY_URL  = "url"

        // 用户隐私政策
        const val ZC = "https://cdn.webapp.example/help-station/fs_service_new.html"

        // 安全管家
        const val AQXGJ = "https://m.webapp.example/inHomeDetail?type=safeManager&title=%E5%AE%89%E5%85%A8%E7%AE%A1%E5%AE%B6"

        // Puts the title and URL under KEY_NAME and KEY_URL, the same keys initView reads back as
        // intent extras.
        fun launch(context: Context, title: String, loadUrl: String) {
            context.jumpActivity(
                WebActivity::class.java,
                ArrayMap<String, Any>().apply {
                    put(KEY_NAME, title)
                    put(KEY_URL, loadUrl)
                }
            )
        }

        // vip会员协议
        const val VIP_XY = "https://cdn.webapp.example/help-station/fs_vip_service.html"

        const val VIP_XY_TITLE = "会员服务协议"

        // 平台服务协议
        const val XY = "https://cdn.webapp.example/VZservice/VZservice.html"

        // 战训协议
        const val SVIP_XY = "https://cdn.webapp.example/help-station/fs_svip_service.html"

        const val SVIP_XY_TITLE = "战训课程会员协议"

    }

    /**
     * Nullable so that onDestroy can drop the reference; initView unwraps it with !!, so initView
     * must run before onDestroy.
     */
    private var webViewClient: WebViewClient? = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            L.i("chromium", "onPageStarted --->>> $url")
            // Shown when each load starts; onPageFinished and onReceivedError hide it again.
            vb.webViewProgressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            vb.webViewProgressBar.visibility = View.GONE
            // Ends the pull-to-refresh spinner started by the reload in initView.
            vb.webViewRefreshLayout.isRefreshing = false
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Any SSL error cancels the request instead of proceeding, so the page or resource
            // does not load.
            handler?.cancel()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            vb.webViewProgressBar.visibility = View.GONE
            // Clears the same indicators as onPageFinished, so a failed refresh does not leave the
            // spinner running.
            vb.webViewRefreshLayout.isRefreshing = false
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // With a null request, the safe call yields null and toString() gives the text "null",
            // which falls through to the default handling.
            val url: String = request?.url.toString()
            L.i("chromium", "shouldOverrideUrlLoading --->>> $url")
            if (url.startsWith("weixin://dl")) { // 如果是微信协议
                try {
                    // If no installed app handles the scheme, startActivity throws and the catch
                    // shows a toast instead.
                    startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                } catch (e : Exception) {
                    e.print()
                    showToast("微信未安装或微信版本过低！请先下载最新版本微信！")
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private var webChromeClient: WebChromeClient? = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // newProgress runs from 0 to 100 and maps straight onto the bar.
            vb.webViewProgressBar.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra(KEY_NAME) ?: ""
        // A missing extra becomes an empty string, and that empty string is passed to loadUrl
        // below.
        loadUrl = intent?.getStringExtra(KEY_URL) ?: ""
        setBarTitle(title)
        L.e("chromium", "h5 url ---> $loadUrl")
        // Page scripts can reach this activity under the JS_NATIVE_NAME object, but only methods
        // marked @JavascriptInterface, such as serviceJump, can be called.
        vb.webView.addJavascriptInterface(this@WebActivity, JS_NATIVE_NAME)
        with(vb.webView.settings) {
            javaScriptEnabled = true
            allowFileAccess = true
            setBuiltInZoomControls(false)
            domStorageEnabled = true
            // An HTTPS page will not load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        vb.webView.webViewClient = webViewClient!!
        vb.webView.webChromeClient = webChromeClient
        vb.webView.loadUrl(loadUrl)

        // 仅在页面滚动到顶部时允许下拉刷新
        vb.webView.webViewScrollListener = { scrollY: Int ->
            vb.webViewRefreshLayout.isEnabled = scrollY == 0
        }
        vb.webViewRefreshLayout.property {
            // Pulling down reloads the current page rather than the initial loadUrl.
            vb.webView.reload()
        }
    }

    override fun onBackPressed() {
        // Steps back through the WebView's history first and closes the screen only when there is
        // no history left.
        if (vb.webView.canGoBack()) vb.webView.goBack() else finish()
    }

    override fun onDestroy() {
        // Tears down the WebView before super.onDestroy and then drops both client references.
        vb.webView.run {
            removeAllViews()
            tag = null
            clearHistory()
            destroy()
        }
        webViewClient = null
        webChromeClient = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        vb.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        vb.webView.onResume()
    }

    /**
     * js处理跳转客户服务
     */
    @JavascriptInterface
    fun serviceJump(url: String, isCall: Boolean) {
        // Bridge calls arrive off the main thread, so the check and startActivity are posted to
        // the UI thread.
        this@WebActivity.runOnUiThread {
            val pageUri = vb.webView.url?.let { Uri.parse(it) }
            val startUri = Uri.parse(loadUrl)
            if (pageUri == null || pageUri.scheme != startUri.scheme || pageUri.host != startUri.host) return@runOnUiThread
            this@WebActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun getVMClass(): Class<UnitViewModel> = UnitViewModel::class.java

}
