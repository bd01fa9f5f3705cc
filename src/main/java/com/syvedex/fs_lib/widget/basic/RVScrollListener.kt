package com.syvedex.fs_lib.widget.basic

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.fs_lib.util.sys.L

/**
 *  @description：RecycleView滑动技巧
 * 1.判断是否滚动到顶部
 * 2.判断是否滚动到底部
 */
abstract class RVScrollListener(private var needScrollingState: Boolean = true) : RecyclerView.OnScrollListener() {
    //垂直方向的总偏移量
    private var verticalOffset: Int = 0

    open fun onScrollStateChanged2(recyclerView: RecyclerView, newState: Int) {

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Sums every dy received since this listener was created and is never reset, so it is an
        // offset relative to where scrolling began, not an absolute position.
        verticalOffset += dy
        // When needScrollingState is true (the default), only onScrolling fires and the direction
        // callbacks are skipped.
        if (needScrollingState) {
            onScrolling(recyclerView, dy, verticalOffset) //recyclerView滚动状态
        } else {
            // A dy of zero is not positive, so it reaches onScrollUp.
            if (dy > 0) {     //向下
                onScrollDown(recyclerView, dy, verticalOffset)
            } else {          //向上
                onScrollUp(recyclerView, dy, verticalOffset)
            }
        }
    }

    open fun onScrollDown(recyclerView: RecyclerView, dy: Int, verticalOffset: Int) {
        //向下
    }

    open fun onScrollUp(recyclerView: RecyclerView, dy: Int, verticalOffset: Int) {
        //向上
    }

    open fun onScrolling(recyclerView: RecyclerView, dy: Int, verticalOffset: Int) {
        //滚动状态
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Called for every state, before the state-specific hooks below.
        onScrollStateChanged2(recyclerView, newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> { //静止不滚动
                stopScroll(recyclerView)
                // The two checks are independent: a list too short to scroll either way triggers
                // scrollToBottom and then scrollToTop in the same idle event.
                if (!recyclerView.canScrollVertically(1)) { // 判断是否滑动到底部
                    scrollToBottom(recyclerView)
                }
                if (!recyclerView.canScrollVertically(-1)) { // 判断是否滑动到顶部
                    scrollToTop(recyclerView)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> { // 惯性滚动
                onScrollByiInertia(recyclerView)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> { // 开始触摸滚动
                startScroll(recyclerView)
            }

        }
    }

    /**
     * Constant indicating the state the scroller is in when it is stopped.
     * 表示recyclerView停止滚动的状态
     *
     * Constant indicating the state the scroller is in when it is actually scrolling due to an user's direct physical contract with the screen.
     * 表示recyclerView因用户手指拖动一段距离进行滚动的状态
     *
     * Constant indicating the state the scroller is in when it is scrolling without user's direct physical contact with the screen.
     * 表示recyclerView依靠惯性滚动的状态
     */

    open fun stopScroll(recyclerView: RecyclerView) {
        L.i("停止滚动")
    }

    open fun startScroll(recyclerView: RecyclerView) {
        L.i("开始滚动")
    }

    open fun scrollToTop(recyclerView: RecyclerView) {
        L.i("滚动至顶部")
    }

    open fun scrollToBottom(recyclerView: RecyclerView) {
        L.i("滚动至底部")
    }

    open fun onScrollByiInertia(recyclerView: RecyclerView) {
        L.i("由于惯性或手指拖动 滚动")
    }

//    ===================================RecyclerView滑动====================================================================

    /**
     * 按第一个可见item的高度估算垂直滚动距离
     */
    private fun getScollYDistance(recyclerView: RecyclerView): Int {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        var firstVisiableItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstVisiableItemView = layoutManager.findViewByPosition(firstVisiableItemPosition)
        val itemHeight = firstVisiableItemView!!.height                                   //获取第一个可见item的高度
        val itemTop = firstVisiableItemView.top                                           //获取第一屏可见view的top
        // Assumes every item above has the first visible item's height. Example: position 3,
        // height 100, top -40 gives 3 * 100 + 40 = 340.
        return itemHeight * firstVisiableItemPosition - itemTop                     //当前滚动高度
    }
}
