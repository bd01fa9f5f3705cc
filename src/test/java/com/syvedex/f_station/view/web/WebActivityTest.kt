/*
 * Checks WebActivity opened the way the login screen opens it: tapping the privacy-policy link and
 * following the started activity. The WebView's state is read through its Robolectric shadow. That
 * covers the last loaded URL, the JavaScript and DOM-storage settings, the installed WebViewClient
 * and the JavaScript interface registered under the name "Android". AccountTest supplies
 * nextStarted, which picks up the intents WebActivity fires for links it sends outside the page.
 */
package com.syvedex.f_station.view.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.syvedex.f_station.R
import com.syvedex.f_station.TestSupport
import com.syvedex.f_station.view.user.AccountTest
import com.syvedex.f_station.view.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app browser: the page it loads with its title, links handed to WeChat, and the page's JS bridge. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest : AccountTest() {

    /** The privacy policy, as the login screen opens it. */
    private fun openPolicy(): WebActivity {
        val login = TestSupport.launch(LoginActivity::class.java)
        login.tap(R.id.loginYsTxt)
        return TestSupport.followStarted() as WebActivity
    }

    private fun WebActivity.web() = findViewById<WebView>(R.id.webView)

    /**
     * A hand-built main-frame GET request with a user gesture and no headers, so
     * shouldOverrideUrlLoading can be called directly with any URL without a real navigation.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun loadsThePageUnderItsTitle() {
        val page = openPolicy()
        assertEquals("用户隐私政策", page.titleTxt!!.text.toString())
        assertEquals("https://cdn.station-help.example/help-station/fs_service_new.html", shadowOf(page.web()).lastLoadedUrl)
        assertTrue(page.web().settings.javaScriptEnabled)
        assertTrue(page.web().settings.domStorageEnabled)
    }

    @Test
    fun weChatLinksGoToWeChatAndOthersStayInThePage() {
        val page = openPolicy()
        val client = shadowOf(page.web()).webViewClient
        // true means the client handled the weixin: scheme itself and fired a VIEW intent carrying
        // the same URL; a plain https link returns false and loads in the page.
        assertTrue(client.shouldOverrideUrlLoading(page.web(), request("weixin://dl/business/?t=abc")))
        val weChat = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, weChat.action)
        assertEquals("weixin://dl/business/?t=abc", weChat.dataString)
        assertFalse(client.shouldOverrideUrlLoading(page.web(), request("https://cdn.station-help.example/next.html")))
    }

    @Test
    fun thePageCanOpenAServiceLinkOutside() {
        val page = openPolicy()
        // The object registered as the page's "Android" bridge is the activity itself, so
        // serviceJump is called as page script would call it; the short settle runs pending work
        // before the started intent is read.
        val bridge = shadowOf(page.web()).getJavascriptInterface("Android") as WebActivity
        bridge.serviceJump("tel:4001234567", true)
        TestSupport.settle(100)
        val opened = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("tel:4001234567", opened.dataString)
    }
}
