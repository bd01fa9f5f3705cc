/*
 * When the height is not exact, every child page is measured with unbounded height and the tallest
 * one becomes the pager's exact height. For example, pages of 300 and 520 give 520. An exact
 * height from the parent is passed through unchanged.
 */
package com.syvedex.f_station.widget.keeper2

import android.content.Context
import android.util.AttributeSet
import com.syvedex.fs_lib.widget.basic.MyViewPager

/**
 * 管家工作台 任务/住宅/设备 分页：放在 ConsecutiveScrollerLayout 里, wrap_content 时按最高的页面内容撑开高度
 */
class KeeperTaskViewPager @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : MyViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = maxOf(height, child.measuredHeight)
            }
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
