/*
 * Reports a vertical scroll offset built from remembered item heights instead of the base layout
 * manager's estimate. After each layout pass, onLayoutCompleted records the height of every
 * attached child by adapter position. computeVerticalScrollOffset then adds the heights of all
 * positions above the first visible item to how far that item sits above the top. The map is
 * cleared when the RecyclerView detaches, so heights are collected again after reattaching.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.fs_lib.util.sys.L
import androidx.collection.ArrayMap

/**
 * 重写computeVerticalScrollOffset（），按记录的item高度计算scrollY
 */
class ScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Random access map: <view position, view height>
     * 随机访问Map：<查看位置，查看高度>
     */
    private val heightMap = ArrayMap<Int, Int>()

    /**
     * Example: first visible position 3 with y = -40 and recorded heights 100, 100 and 50 gives 40
     * + 250 = 290. A position never laid out counts as 0.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) {
            return 0
        }
        try {
            val firstChildPosition = findFirstVisibleItemPosition()
            val firstChild: View = findViewByPosition(firstChildPosition)!!
            // y is negative when the item is partly scrolled off the top, so negating it gives the
            // hidden part.
            var scrollOffset = -firstChild.y.toInt()

            for (position in 0 until firstChildPosition) {
                val height: Int? = heightMap[position]
                scrollOffset += height ?: 0
            }
            return scrollOffset
        } catch (_: Exception) {

        }

        // Reached when the first visible view is missing or any step throws; the offset is then
        // reported as 0.
        return 0
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        L.i("ScrollLinearLayoutManager ---> heightMap.clear()")
        heightMap.clear()
    }

    /**
     * The place where we keep the views and their sizes
     * 我们保存视图及其大小的地方
     */
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        // Only currently attached children are written; other positions keep their last recorded
        // height.
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)!!
            heightMap.put(getPosition(child), child.height)
        }
    }
}
