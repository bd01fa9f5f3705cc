/*
 * Flows items left to right in rows, like wrapped text, and starts a new row when an item would
 * pass the manager's width. Every item is measured and laid out in one pass; each row is as tall
 * as its tallest item, and each wrap moves down by that height.
 */
package com.syvedex.fs_lib.widget.other

import androidx.recyclerview.widget.RecyclerView

class TagLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler!!)

        val viewWidth = width
        var xOffset = 0
        var yOffset = 0
        var rowHeight = 0

        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)

            measureChildWithMargins(view, 0, 0)

            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)

            xOffset += width
            // With a width of 300 and items 120, 120 and 100 wide, the right edges 120 and 240
            // fit, then 340 > 300, so the third item wraps to x 0..100 and xOffset becomes 100.
            if (xOffset <= viewWidth) {
                layoutDecorated(view, xOffset - width, yOffset, xOffset, yOffset + height)
                rowHeight = rowHeight.coerceAtLeast(height)
            } else {
                // 超出宽度则换行
                if (rowHeight == 0) {
                    rowHeight = height
                }
                yOffset += rowHeight
                layoutDecorated(view, 0, yOffset, width, yOffset + height)
                xOffset = width
                rowHeight = height
            }
        }
    }
}
