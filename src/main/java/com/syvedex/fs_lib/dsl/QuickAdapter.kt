/*
 * An adapter set up in DSL style: each setter below only stores a lambda, and convert reads those
 * fields every time a row is bound. convert first hands the item, its position and the holder to
 * bindView. It then attaches click and long-click listeners to the row, and to child views whose
 * ids come from the id-supplier lambdas. Setters called after a row is bound reach the listeners
 * it already has only where those listeners read the field again when fired.
 */
package com.syvedex.fs_lib.dsl

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.fs_lib.extend.click

/*
 * 功能描述：dsl方式使用recyclerView
 */

class QuickAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    //ViewHolder 绑定数据回调 item T pos view BaseViewHolder
    private var bindView: ((item: T, pos: Int, view: BaseViewHolder) -> Unit)? = null

    //item点击回调
    private var itemClick: ((item: T, pos: Int, view: View) -> Unit)? = null

    //item长按回调
    private var itemLongClick: ((item: T, pos: Int, view: View) -> Boolean)? = null

    //item子项点击事件
    private var addChildViewClick: (() -> IntArray)? = null

    //item子项点击回调
    private var itemChildViewClick: ((item: T, pos: Int, view: View) -> Unit)? = null

    //item子项长按事件
    private var addChildViewLongClick: (() -> IntArray)? = null

    //item子项长按回调
    private var itemChildViewLongClick: ((item: T, pos: Int, view: View) -> Boolean)? = null

    override fun convert(holder: BaseViewHolder, item: T) {
        // The position is captured at bind time and passed to every callback below, so a listener
        // reports where the row sat when it was last bound.
        val pos = holder.layoutPosition
        bindView?.invoke(item, pos, holder)
        itemClick?.let {
            // The listener is attached only if a click callback exists at bind time, but the field
            // is read again on each click, so a later replacement is picked up without rebinding.
            holder.itemView.click { itemClick?.invoke(item, pos, it) }
        }
        itemLongClick?.let {
            // If the callback has been cleared by the time of the press, the fallback true still
            // reports the long press as consumed.
            holder.itemView.setOnLongClickListener { itemLongClick?.invoke(item, pos, it) ?: true }
        }
        // The id supplier runs on every bind, and each id it returns is looked up in this holder's
        // layout.
        addChildViewClick?.invoke()?.forEach {
            holder.getView<View>(it).click { itemChildViewClick?.invoke(item, pos, it) }
        }
        addChildViewLongClick?.invoke()?.forEach {
            holder.getView<View>(it)
                .setOnLongClickListener { itemChildViewLongClick?.invoke(item, pos, it) ?: true }
        }
    }

    /**
     * Like the setters below, this only stores the lambda; it is applied on the next convert.
     */
    fun bindView(bindView: (item: T, pos: Int, view: BaseViewHolder) -> Unit) {
        this.bindView = bindView
    }

    fun itemClick(itemClick: (item: T, pos: Int, view: View) -> Unit) {
        this.itemClick = itemClick
    }

    fun itemLongClick(itemLongClick: (item: T, pos: Int, view: View) -> Boolean) {
        this.itemLongClick = itemLongClick
    }

    fun addChildViewClick(addChildViewClick: () -> IntArray) {
        this.addChildViewClick = addChildViewClick
    }

    fun itemChildViewClick(itemChildViewClick: (item: T, pos: Int, view: View) -> Unit) {
        this.itemChildViewClick = itemChildViewClick
    }

    fun addChildViewLongClick(addChildViewLongClick: () -> IntArray) {
        this.addChildViewLongClick = addChildViewLongClick
    }

    fun itemChildViewLongClick(itemChildViewLongClick: (item: T, pos: Int, view: View) -> Boolean) {
        this.itemChildViewLongClick = itemChildViewLongClick
    }

}
