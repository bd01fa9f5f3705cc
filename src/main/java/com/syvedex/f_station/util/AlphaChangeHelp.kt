/*
 * Fades a background view (alpha 0–255) and, if fadeText is set, a title TextView (alpha 0–1) in
 * step with a scroll offset. Call setScrollRange first: it sets the fade distance and resets both
 * views to transparent, and updateAlpha then scales each offset against that distance. Both views
 * are read through weak references, which onDestroy clears.
 */
package com.syvedex.f_station.util

import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.syvedex.fs_lib.extend.setAalpha
import com.syvedex.fs_lib.util.sys.L
import java.lang.ref.WeakReference

class AlphaChangeHelp(
    private var view: View?,                     // 滚动的控件（如背景视图）
    private var titleView: TextView?,            // 跟随滚动变化透明度的标题视图
    private var fadeText: Boolean = true         // 是否透明文字
) : DefaultLifecycleObserver {

    // 使用弱引用防止内存泄漏
    private val viewRef = WeakReference(view)
    private val textRef = WeakReference(titleView)

    // 透明度变化所需的最大滚动距离
    private var scrollRange = 0

    /**
     * 更新透明度值
     * @param offset 当前滚动偏移量
     */
    fun updateAlpha(offset: Int) {
        // Until setScrollRange runs, scrollRange is 0, so any offset of 0 or more lands here and
        // goes straight to opaque.
        if (offset >= scrollRange) {
            // 当滚动距离超过最大范围时，设置完全不透明
            setOpaque()
        } else {
            // 根据滚动比例计算透明度，范围是 0 ~ 255
            val range = offset / scrollRange.toFloat()
            // With scrollRange 200 and offset 50, the ratio is 0.25, so the view gets alpha 63
            // (63.75 truncated) and the title gets alpha 0.25.
            getView().setAalpha((255f * range).toInt())
            // 同步设置文字透明度
            // 根据需要设置文字透明度
            if (fadeText) {
                getTitleView()?.alpha = range
            }
        }
    }

    /**
     * 清除弱引用，释放资源
     */
    fun clearRefs() {
        viewRef.clear()
        textRef.clear()
    }

    // 获取当前背景视图（自动安全处理空引用）
    private fun getView() = viewRef.get()

    // 获取当前标题视图（安全处理空引用）
    private fun getTitleView() = textRef.get()

    /**
     * 设置滚动总范围
     * @param range 透明度渐变的总高度
     */
    fun setScrollRange(range: Int) {
        scrollRange = range
        getView().setAalpha(0)
        if (fadeText){
            getTitleView()?.alpha = 0f
        }
    }

    /**
     * 设置为完全不透明状态
     */
    fun setOpaque() {
        getView().setAalpha(255)
        if (fadeText){
            getTitleView()?.alpha = 1.0f
        }
    }

    /**
     * 生命周期销毁时自动释放弱引用
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After this, getView and getTitleView return null.
        clearRefs()
        L.d("AlphaChangeHelp onDestroy...")
    }
}
