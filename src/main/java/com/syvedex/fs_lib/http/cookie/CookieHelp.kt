/*
 * In-memory cookie store: responses add or replace cookies, and requests receive those that match
 * the URL.
 */
package com.syvedex.fs_lib.http.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

class CookieHelp{
    private var cookieList:MutableList<Cookie> = mutableListOf()

    fun loadForRequest(url: HttpUrl):List<Cookie>{
        // Matching applies OkHttp's domain, path and secure rules. Expired cookies are dropped
        // only when saveFromResponse runs.
        return cookieList.filter { it.matches(url) }
    }

    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>){
        // A re-sent cookie replaces the stored one; expired cookies are removed.
        if (cookies.size > 0){
            cookieList.removeAll { old -> cookies.any { it.name() == old.name() && it.domain() == old.domain() && it.path() == old.path() } }
            cookieList.addAll(cookies)
        }
        val now = System.currentTimeMillis()
        cookieList.removeAll { it.expiresAt() < now }
    }
}
