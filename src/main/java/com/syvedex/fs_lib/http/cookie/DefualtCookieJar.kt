/*
 * OkHttp CookieJar that forwards both callbacks to its own CookieHelp, so each jar instance keeps
 * a separate cookie list.
 */
package com.syvedex.fs_lib.http.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class DefualtCookieJar: CookieJar {
    private var cookieHelp = CookieHelp()

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return cookieHelp.loadForRequest(url)
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieHelp.saveFromResponse(url, cookies)
    }
}
