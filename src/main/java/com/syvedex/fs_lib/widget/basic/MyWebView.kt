/*
 * A WebView that, after the base class handles each scroll change, passes the new top offset to
 * webViewScrollListener.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 自定义WebView
 */
class MyWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    /**
     * WebView 滚动事件监听
     */
    var webViewScrollListener: ((y: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Horizontal-only scrolls still invoke it, with an unchanged t.
        webViewScrollListener?.invoke(t)
    }
}
