/*
 * Holds the cookie jar shared through getInstance. By default this is a JavaNetCookieJar over a
 * java.net.CookieManager that accepts every cookie. setCookie replaces it for later getCookie
 * callers.
 */
package com.syvedex.fs_lib.http.cookie

import java.net.CookiePolicy
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar

class CookieManager {
    private var cookieJar: CookieJar

    init{
        val manager = java.net.CookieManager()
            manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            cookieJar = JavaNetCookieJar(manager)
    }

    fun getCookie(): CookieJar {
        return cookieJar
    }

    fun setCookie(cookieJar: CookieJar) {
        this.cookieJar = cookieJar
    }

    object Builder {
        val manager = CookieManager()
    }

    companion object {
        fun getInstance():CookieManager{
            return Builder.manager
        }
    }
}
