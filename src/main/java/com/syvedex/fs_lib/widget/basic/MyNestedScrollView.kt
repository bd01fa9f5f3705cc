/*
 * A vertical scroll container that lets a caller follow its vertical scroll offset through a plain
 * lambda.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 页面内容的纵向滚动容器
 */
class MyNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    /** 纵向滚动时回调当前的 scrollY */
    fun setScrolling(block: (scrollY: Int) -> Unit) {
        // The view keeps a single scroll-change listener, so each call replaces the previous
        // block, and only the new scrollY is passed on.
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ -> block(scrollY) })
    }
}
