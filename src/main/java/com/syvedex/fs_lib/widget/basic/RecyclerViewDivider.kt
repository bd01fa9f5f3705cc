/*
 * Draws a solid divider between list items. getItemOffsets reserves a gap of the dimension's size
 * after each item except the last, and onDraw paints that gap in the colour.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.fs_lib.R

/**
 * 分割线：orientation 0 为纵向列表(item之间横线)，其余为横向列表(item之间竖线)
 */
class RecyclerViewDivider(context: Context, private val orientation: Int, dimenRes: Int, colorRes: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * The gap thickness in whole pixels, for example 2 for a 2px dimension; it is used both for
     * the offset and for the drawn rectangle.
     */
    private val size = context.resources.getDimensionPixelSize(dimenRes)
    private val paint = Paint().apply { color = context.getColor(colorRes) }

    /**
     * Orientation 0 with size 2: item 0 of 5 gets a bottom offset of 2, while item 4, the last,
     * gets none.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // No divider after the last item.
        if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) return
        if (orientation == 0) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    /**
     * Each visible child's painted rectangle covers exactly the gap that getItemOffsets reserved,
     * starting at the child's bottom (or right) edge.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
            if (orientation == 0) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }

    companion object {
        /**
         * This method takes the colour before the dimension, the reverse of the constructor, and
         * passes them on in the constructor's order.
         */
        fun getDefaultDivider(context: Context, colorRes: Int, dimenRes: Int) =
            RecyclerViewDivider(context, 0, dimenRes, colorRes)

        /** 默认细线 */
        fun getDefaultDivider2(context: Context) =
            RecyclerViewDivider(context, 0, R.dimen.default_divider_height, R.color.line_color)
    }
}
