/*
 * Holds a RecyclerView and the QuickAdapter built for it, and offers builder methods that attach a
 * layout manager, item decorations, load-more hooks and a scroll listener. init must run first: it
 * creates the adapter and sets a LinearLayoutManager only when none is set yet. Until then,
 * bindDataView throws, while the load-more methods do nothing.
 */
package com.syvedex.fs_lib.dsl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.syvedex.fs_lib.widget.basic.RVScrollListener

class DslQuickAdapter<T>(private val recyclerView: RecyclerView) {

    var adapter: QuickAdapter<T>? = null
    /**
     * The block's result is assigned unconditionally, replacing the LinearLayoutManager that init
     * may have installed.
     */
    fun bindLayoutManager(block: DslQuickAdapter<T>.() -> RecyclerView.LayoutManager) {
        recyclerView.layoutManager = block(this)
    }

    fun bindDataView(block: QuickAdapter<T>.() -> Unit) {
        adapter!!.apply(block)
    }

    fun init(layoutId: Int) {
        adapter = QuickAdapter<T>(layoutId)
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = adapter
    }


    fun setLoadMoreView(block: () -> BaseLoadMoreView) {
        adapter?.loadMoreModule?.loadMoreView = block()
    }

    fun loadMore(block: () -> Unit) {
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            block()
        }
    }

    /**
     * Each decoration is added beside any already present, so calling this twice stacks them.
     */
    fun bindItemDecoration(block: DslQuickAdapter<T>.() -> List<RecyclerView.ItemDecoration>) {
        block.invoke(this).forEach {
            recyclerView.addItemDecoration(it)
        }
    }

    /**
     * Passes the absolute offset from computeVerticalScrollOffset, not the per-event dy, so the
     * block sees a position rather than a delta.
     */
    fun bindScrollListener(block: (offsetY: Int) -> Unit) {
        recyclerView.addOnScrollListener(object : RVScrollListener() {
            override fun onScrolling(rv: RecyclerView, dx: Int, dy: Int) {
                block(rv.computeVerticalScrollOffset())
            }
        })
    }


}
