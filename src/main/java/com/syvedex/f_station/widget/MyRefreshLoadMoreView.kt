/*
 * Supplies a load-more footer for SmartRefreshLayout that shows one fixed inflated layout and
 * leaves every drag, release, state and colour callback empty. Only the spinner style, the finish
 * delay, the no-more-data answer and the horizontal-drag flag return values, so the footer looks
 * the same in every loading state.
 */
package com.syvedex.f_station.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.syvedex.f_station.databinding.LayoutSlmBinding

@SuppressLint("RestrictedApi")
class MyRefreshLoadMoreView : LinearLayout, RefreshFooter {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated views become direct children of this LinearLayout;
        // the binding object itself is not kept.
        LayoutSlmBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Translate makes the footer move together with the content as it is pulled up.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    /**
     * Returns the delay in milliseconds the refresh layout waits before closing the footer; it is
     * 300 for both success and failure.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int = 300

    override fun onFooterEnd(layout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFooterStart(layout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onInitialized(r: RefreshKernel, height: Int, maxDragHeight: Int) {
    }


    override fun onPulling(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(state: Float, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    /**
     * Returns true for any argument and stores nothing, so the no-more-data state never changes
     * what is shown.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean = true
    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean = false
}
