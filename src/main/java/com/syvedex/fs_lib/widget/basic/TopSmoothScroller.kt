/*
 * Smooth-scrolls a RecyclerView to a position so that the target's top stops offsetY pixels below
 * the list's start edge, instead of flush with it.
 */
package com.syvedex.fs_lib.widget.basic

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动
 */
class TopSmoothScroller(context: Context, private var position: Int, private var offsetY: Int) : LinearSmoothScroller(context) {

    init {
        targetPosition = position
    }

    @Override
    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        super.onTargetFound(targetView, state, action)
        val dx = calculateDxToMakeVisible(targetView, horizontalSnapPreference)
        val dy = calculateDyToMakeVisible(targetView, verticalSnapPreference)
        val distance = Math.sqrt((dx * dx + dy * dy).toDouble()).toInt()
        val time = calculateTimeForDeceleration(distance)
        if (time > 0) {
            action.update(
                    -dx, -dy - offsetY, time, mDecelerateInterpolator)
        }
    }

    override fun getHorizontalSnapPreference(): Int {
        return -1
    }

    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
