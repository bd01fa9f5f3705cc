/*
 * Inflates layout_my_tool_bar into this LinearLayout, looks up the Toolbar, a status-bar spacer, a
 * title TextView and the bar layout, and sizes the spacer to context.statusBarHeight. Setters
 * style the bar, and clicks reach callers through the nullable back and onMenuItemClick fields.
 * The listeners read those fields only when a click happens, so they may be set before or after
 * initBar, setMenu or setNavigationIcon.
 */
package com.syvedex.fs_lib.widget.other

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.getBaseColor
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.statusBarHeight
import com.syvedex.fs_lib.extend.getTextValue
import com.syvedex.fs_lib.extend.print
import com.syvedex.fs_lib.extend.setAalpha
import com.syvedex.fs_lib.util.sys.L

class MyToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    // 自定义toolbar
    private lateinit var tool_bar: Toolbar//toolbar
    private lateinit var tool_bar_statusView: View//状态栏
    private lateinit var tool_bar_title: TextView//标题

    private lateinit var tool_app_barLayout: LinearLayout//布局
    /**
     * Runs from init right after inflation and assigns every lateinit view field.
     */
    private fun findBar() {
        tool_bar = findViewById(R.id.tool_bar)
        tool_bar_statusView = findViewById(R.id.tool_bar_statusView)
        tool_bar_title = findViewById(R.id.tool_bar_title)
        tool_app_barLayout = findViewById(R.id.tool_app_barLayout)
        val height = context.statusBarHeight
        tool_bar_statusView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
    }

    fun getBar() = tool_bar

    fun getBarLayout() = tool_app_barLayout

    fun getBarTitleText() = tool_bar_title

    // 设置状态栏高度
    public fun initBar() {
        val height = context.statusBarHeight
        tool_bar_statusView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
        // 初始化监听事件
        tool_bar.setNavigationOnClickListener {
            // Does nothing while back is null.
            back?.invoke()
        }
        tool_bar.setOnMenuItemClickListener {
            // With no callback set, the click is reported as handled (true).
            onMenuItemClick?.invoke(it) ?: true
        }
    }

    fun setBarAlpha(alpha: Int) {
        tool_app_barLayout.setAalpha(alpha)
    }

    // 设置颜色
    fun setBarColor(color: Any) {
        // A String goes through Color.parseColor, an Int through getColorById, and any other type
        // falls back to getBaseColor; any exception, such as one from an unparseable string, also
        // falls back to getBaseColor.
        try {
            tool_app_barLayout.setBackgroundColor(
                if (color is String) Color.parseColor(color)
                else if (color is Int) getColorById(color)
                else {
                    L.e("color 错了，已自动设为主题色")
                    getBaseColor()
                }
            )
        } catch (e: Exception) {
            e.print()
            L.e("color 错了，已自动设为主题色")
            tool_app_barLayout.setBackgroundColor(getBaseColor())
        }
    }

    // 设置标题
    fun setBarTitle(title: Any) {
        val text = getTextValue(title)
        // Titles of up to 12 characters are kept as they are; a 15-character title becomes its
        // first 12 characters plus "...".
        tool_bar_title.text = if (text.length > 12) text.substring(0, 12) + "..." else text
    }
    fun setBarTitleLeft(title: Any) {
        // Empties the custom title TextView so only the Toolbar's own title shows text.
        tool_bar_title.text = ""
        tool_bar.setTitle(getTextValue(title))
    }
    // 设置menu
    fun setMenu(menuId: Int) {
        tool_bar.inflateMenu(menuId)
        // Installed again here so menu clicks reach onMenuItemClick even if initBar was never
        // called.
        tool_bar.setOnMenuItemClickListener {
            onMenuItemClick?.invoke(it) ?: true
        }
    }
    //设置返回按钮图标
    fun setNavigationIcon(icon: Int) {
        tool_bar.setNavigationIcon(icon)
        tool_bar.setNavigationOnClickListener {
            back?.invoke()
        }
    }
    var back: (() -> Unit)? = null
    var onMenuItemClick: ((MenuItem) -> Boolean)? = null

    init {
        inflate(context, R.layout.layout_my_tool_bar, this)
        findBar()
    }
}
