package com.syvedex.f_station.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syvedex.f_station.databinding.LayoutSlmBinding
import unnamed.AuthResult2
import unnamed.RefreshFooter
import unnamed.RefreshKernel
import unnamed.RefreshState
import unnamed.SpinnerStyle

/**
 * The view inflates its own layout and acts as the footer, so it has to be a View and a
 * RefreshFooter at once.
 */
@SuppressLint("RestrictedApi")
class MyRefreshLoadMoreView : LinearLayout, RefreshFooter {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaches the inflated layout directly to this LinearLayout. The binding is not kept,
        // because nothing here updates the layout afterwards.
        LayoutSlmBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View = this

    /**
     * Returns the same fixed 300 whether or not loading succeeded.
     */
    override fun onFinish(layout: AuthResult2, success: Boolean): Int = 300

    override fun onFooterEnd(layout: AuthResult2, height: Int, maxDragHeight: Int) {}

    override fun onFooterStart(layout: AuthResult2, height: Int, maxDragHeight: Int) {}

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
        refreshLayout: AuthResult2,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    /**
     * Always returns true, whatever no-more-data state is passed in.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean = true
    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean = false
}
