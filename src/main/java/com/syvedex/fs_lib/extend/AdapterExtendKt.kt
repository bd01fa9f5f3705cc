/*
 * Helpers for list screens built on BaseQuickAdapter. Every adapter helper is an extension on a
 * nullable receiver and guards with ?., so calling one on a null adapter does nothing. The
 * list-state helpers combine data replacement, load-more state, the pull-to-refresh spinner and a
 * StateView overlay: setListData for a fresh first page, addListData for a later page, reqFailed
 * for an error, and noAnyData or noAnyData2 for an empty result. The BaseViewHolder helpers return
 * the holder so that calls can be chained.
 */
package com.syvedex.fs_lib.extend

import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.fs_lib.R
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.util.pic.ImageLoad
import com.syvedex.fs_lib.widget.basic.StateView
import android.view.View

/**
 * 一堆recyclerView拓展
 */

//空实现
fun <T> BaseQuickAdapter<T, *>?.anim() {
}

//RecyclerView 设置Adapter 和 LayoutManager
fun RecyclerView.bind(
    adapter: RecyclerView.Adapter<BaseViewHolder>?,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this.context)/*默认VERTICAL*/
) {
    // Without a layoutManager argument, each call gets a new vertical LinearLayoutManager built
    // from this view's context.
    this.layoutManager = layoutManager
    this.adapter = adapter
}

//判断adapter数据是否为空
fun <T> BaseQuickAdapter<T, *>?.isNull() = this?.data.isNullOrEmpty()

//设置BaseQuickAdapter刷新新数据
fun <T> BaseQuickAdapter<T, *>?.setListData(
    list: MutableList<T>?, swipeRefreshLayout: SwipeRefreshLayout? = null, layout: StateView? = null
) {
    this?.setNewInstance(list)
    // After the new first page, load-more is switched on again, the spinner stops and the overlay
    // is hidden so the rows show.
    loadMoreEnable(true)
    swipeRefreshLayout?.isRefreshing = false
    layout?.hidden()
}


fun <T> BaseQuickAdapter<T, *>?.addListData(list: List<T>) {
    this?.addData(list)
    // After the page is appended, the current load-more round is marked finished so that another
    // can start.
    loadMoreComplete()
}


//加载更多是否可以点击可用
fun <T> BaseQuickAdapter<T, *>?.loadMoreEnable(boolean: Boolean) {
    this?.loadMoreModule?.isEnableLoadMore = boolean
}

//加载更多完成
fun <T> BaseQuickAdapter<T, *>?.loadMoreComplete() {
    this?.loadMoreModule?.loadMoreComplete()
}

fun <T> BaseQuickAdapter<T, *>?.loadMoreEnd(gone: Boolean = false) {
    // With the default gone=false the end state stays visible rather than being removed.
    this?.loadMoreModule?.loadMoreEnd(gone)
}


//加载更多设置变成错误状态
fun <T> BaseQuickAdapter<T, *>?.loadMoreFail() {
    this?.loadMoreModule?.loadMoreFail()
}

/**
 * 加载更多监听的扩展
 */


fun <T> BaseQuickAdapter<T, *>?.setOnLoadMoreListener(
    loadMoreBlock: BaseQuickAdapter<T, *>.() -> Unit
) {
    // Inside run the module is the receiver, so the labelled this is used to reach the adapter,
    // which each load-more event then passes to loadMoreBlock as its receiver.
    this?.loadMoreModule?.run {

        this@setOnLoadMoreListener?.let { adapter ->
            setOnLoadMoreListener {
                loadMoreBlock(adapter)
            }
        }
    }

}

/**
 * A null adapter counts as having no header, because the count falls back to 0; footerIsNull works
 * the same way.
 */
fun <T> BaseQuickAdapter<T, *>?.headerIsNull() = (this?.headerLayoutCount ?: 0) <= 0

fun <T> BaseQuickAdapter<T, *>?.footerIsNull() = (this?.footerLayoutCount ?: 0) <= 0

fun <T> BaseQuickAdapter<T, *>?.loadMoreView(loadMoreView: BaseLoadMoreView) {
    this?.loadMoreModule?.loadMoreView = loadMoreView

}

//一般数据加载默认可以有下拉刷新和空布局
fun <T> BaseQuickAdapter<T, *>?.reqFailed(
    layout: SwipeRefreshLayout? = null,
    stateView: StateView? = null,
    imgRes: Int = R.drawable.ic_network_error,
    errorStr: String = getStringById(R.string.netWorkError1),
    btnColor: Int = getColorById(R.color.b6b6c4)
) {
    // The default arguments are read from resources on each call that omits them.
    loadMoreEnable(true)
    layout?.isRefreshing = false
    // The error overlay appears only when there are no rows, so a failed later page keeps existing
    // rows visible; isNull is also true for a null adapter.
    if (isNull() && stateView != null) stateView.error(imgRes, errorStr, btnColor)
}

fun <T> BaseQuickAdapter<T, *>?.noAnyData(
    layout: SwipeRefreshLayout? = null,
    stateView: StateView? = null,
    drawable: Int = R.drawable.ic_empty1,
    emptyStr: String = getStringById(R.string.noAnyData2)
) {
    // Unlike reqFailed, this clears the data unconditionally before the empty view is shown.
    this?.setNewInstance(null)
    layout?.isRefreshing = false
    stateView?.empty(drawable, emptyStr)
}

//一般数据加载默认可以有下拉刷新和空布局和列表下方空显示
fun <T> BaseQuickAdapter<T, *>?.noAnyData2(
    layout: SwipeRefreshLayout? = null,
    stateView: StateView? = null,
    drawable: Int = R.drawable.ic_empty1,
    emptyStr: String = getStringById(R.string.noAnyData2),
    strColor: Int = getColorById(R.color.black),
    strBottom: String? = getStringById(R.string.noAnyData4),
    strBottomColor: Int = getColorById(R.color.b6b6c4)
) {
    this?.setNewInstance(null)
    layout?.isRefreshing = false
    // This shows the same empty view plus a second, separately coloured line below it, and
    // strBottom may be null.
    stateView?.empty2(drawable, emptyStr, strColor, strBottom, strBottomColor)
}

fun <T> BaseQuickAdapter<T, *>?.nullData() {
    this?.setNewInstance(null)
}


fun <T> RVBaseAdapter<T>?.noMore() {
    // This installs a load-more handler whose only action is loadMoreEnd with gone=false, so
    // reaching the end shows the end state instead of fetching.
    this?.setOnLoadMoreListener { loadMoreEnd() }
}


fun BaseViewHolder.setSelected(id: Int, isSelected: Boolean): BaseViewHolder {
    // Toggles the view's selected state, for example so a selector drawable can switch its look.
    this.getView<View>(id).isSelected = isSelected
    return this
}

fun BaseViewHolder.setImageData(
    id: Int,
    any: Any?,
    @ColorInt bgColor: Int = Color.TRANSPARENT,
    radius: Int = 0,
    placeholder: Int = 0
): BaseViewHolder {
    // The background is painted only for a non-transparent colour, so the default leaves the
    // existing background untouched.
    if (bgColor != Color.TRANSPARENT) getView<ImageView>(id).setBackgroundColor(bgColor)
    ImageLoad.loadImage(getView<ImageView>(id), any, radius = radius, placeholder = placeholder)
    return this
}

fun BaseViewHolder.setTextLine(id: Int): BaseViewHolder {
    // The flags are assigned, not combined, so the paint ends up with only strike-through and
    // anti-alias, and any other flags it had are cleared.
    this.getView<TextView>(id).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG.or(Paint.ANTI_ALIAS_FLAG)
    return this
}
