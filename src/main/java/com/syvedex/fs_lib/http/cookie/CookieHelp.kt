package com.syvedex.fs_lib.http.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl

class CookieHelp{
    private var cookieList:MutableList<Cookie> = mutableListOf()

    fun loadForRequest(url: HttpUrl):List<Cookie>{
        return cookieList.filter { it.matches(url) }
    }

    fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>){
        // Only appends: a re-sent cookie is stored again, nothing is removed.
        if (cookies.size > 0)cookieList.addAll(cookies)
    }
}
