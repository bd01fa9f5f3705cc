/*
 * Adds a builder-style DSL over DslQuickAdapter. quick creates the wrapper, runs init with the
 * layout id and then applies the caller's block, so extensions used inside the block see a live
 * adapter. quick2 does the same after turning off nested scrolling. Most other extensions forward
 * to DslQuickAdapter members or act on its adapter, skipping the work when the adapter is null.
 * onRefresh and stateView instead wire callbacks onto a passed view and do nothing when that view
 * is null.
 */
package com.syvedex.fs_lib.dsl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.extend.anim
import com.syvedex.fs_lib.extend.dslPro
import com.syvedex.fs_lib.widget.basic.StateView


inline fun <reified T> RecyclerView.quick(
    layoutId: Int,
    block: DslQuickAdapter<T>.() -> Unit
): DslQuickAdapter<T> {
    val dslQuickAdapter = DslQuickAdapter<T>(this)
    // init has to come before apply so that data, bind and the other extensions in the block find
    // a non-null adapter.
    dslQuickAdapter.init(layoutId = layoutId)
    dslQuickAdapter.apply(block)
    return dslQuickAdapter
}

inline fun <reified T> RecyclerView.quick2(
    layoutId: Int,
    block: DslQuickAdapter<T>.() -> Unit
): DslQuickAdapter<T> {
    // Set before quick so that this RecyclerView stops dispatching nested scroll events.
    isNestedScrollingEnabled = false
    return quick(layoutId, block)
}

inline fun <reified T> DslQuickAdapter<T>.data(block: DslQuickAdapter<T>.() -> MutableList<T>?) {
    this.adapter?.setNewInstance(block())
}

inline fun <reified T> DslQuickAdapter<T>.bind(
    noinline block: QuickAdapter<T>.() -> Unit
) {
    bindDataView(block)
}

inline fun <reified T> DslQuickAdapter<T>.addHeader(block: DslQuickAdapter<T>.() -> List<View>) {
    block().forEach {
        this.adapter?.addHeaderView(it)
    }
}

inline fun <reified T> DslQuickAdapter<T>.addFooter(block: DslQuickAdapter<T>.() -> List<View>) {
    block().forEach {
        this.adapter?.addFooterView(it)
    }
}


inline fun <reified T> DslQuickAdapter<T>.layoutManger(noinline block: DslQuickAdapter<T>.() -> RecyclerView.LayoutManager) {
    bindLayoutManager(block)
}

inline fun <reified T> DslQuickAdapter<T>.loadMoreView(noinline block: () -> BaseLoadMoreView) {
    setLoadMoreView(block)
}

fun <T> DslQuickAdapter<T>.onLoadMore(block: () -> Unit) {
    loadMore(block)
}

inline fun <reified T> DslQuickAdapter<T>.itemDecoration(noinline block: DslQuickAdapter<T>.() -> List<RecyclerView.ItemDecoration>) {
    bindItemDecoration(block)
}

inline fun <reified T> DslQuickAdapter<T>.anim(noinline block: () -> Boolean) {
    // The block is evaluated once, immediately; returning false leaves the adapter's animation
    // untouched.
    if (block.invoke()) {
        this.adapter?.anim()
    }
}

inline fun <reified T> DslQuickAdapter<T>.onRefresh(
    refreshLayout: SwipeRefreshLayout?,
    colorId: Int = R.color.baseColor,
    setDefaultColor: Boolean = false,
    triggerOffset: Int = 0,
    noinline block: (refreshLayout: SwipeRefreshLayout) -> Unit
) {
    // The layout is styled through dslPro with the given color, default flag and trigger offset,
    // then its refresh listener hands the layout itself to block.
    refreshLayout?.let {
        it.dslPro(colorId, setDefaultColor, triggerOffset)
        it.setOnRefreshListener {
            block(it)
        }
    }
}

inline fun <reified T> DslQuickAdapter<T>.stateView(
    stateView: StateView?,
    noinline block: () -> Unit
) {
    // Replaces any earlier refreshBtnClick handler on this state view.
    stateView?.refreshBtnClick = {
        block()
    }
}

inline fun <reified T> DslQuickAdapter<T>.addScrollListener(noinline block: (offset: Int) -> Unit) {
    bindScrollListener(block)
}
