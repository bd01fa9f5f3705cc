package com.syvedex.fs_lib.widget.other

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.dip2px
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.getTextValue
import androidx.appcompat.app.AlertDialog

/**
 * App 请求框
 */
class LoadDialog(context: Context, private var title: String? = getTextValue(R.string.loadding)) : AlertDialog(context) {
    /**
     * [getContentView]获取用户界面
     */
    private fun getContentView(value: Int): LinearLayout {
        val linearLayout = LinearLayout(context)
        val win = window
        // The window size is applied here, before setContentView in onCreate, with the same value
        // for width and height.
        win?.setLayout(value, value)
        linearLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        val parentContext = linearLayout.context
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.CENTER
        val pxSize = 45f.dip2px()
        //下面的加载进度组建
        val gifView = ProgressBar(parentContext)
        gifView.layoutParams = LinearLayout.LayoutParams(pxSize, pxSize)
        linearLayout.addView(gifView)
        val contentMarginTop = 14f.dip2px()
        //下面的tv组建
        val tv = TextView(linearLayout.context)
        tv.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        tv.gravity = Gravity.CENTER
        // Top padding rather than a margin places the text 14dp below the spinner.
        tv.setPadding(0, contentMarginTop, 0, 0)
        // The float setter takes scaled pixels, so this is 13sp.
        tv.textSize = 13.toFloat()
        tv.maxLines = 1
        tv.setTextColor(getColorById(R.color.black))
        // A null or empty title falls back to the loadding string, the same as the constructor
        // default.
        tv.text = if (title.isNullOrEmpty()) getTextValue(R.string.loadding) else title
        linearLayout.addView(tv)
        return linearLayout
    }

    @Override
    override fun dismiss() {
        // Requests a garbage collection before closing; the runtime may ignore the request.
        System.gc()
        super.dismiss()
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = 136f.dip2px()
        setContentView(getContentView(value))
    }
}
