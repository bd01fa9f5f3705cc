package com.syvedex.fs_lib.common

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description: rv 通用 adapter
 */
abstract class RVCommonAdapter<T, VH : BaseViewHolder>(layoutResId: Int)
    : BaseQuickAdapter<T, VH>(layoutResId), LoadMoreModule {
    /**
     * item 监听
     */
    var sth: ((T?) -> Unit)? = null

    /**
     * item 监听, 带 position
     */
    var sth2: ((T?, Int) -> Unit)? = null

    /**
     * This is final, so subclasses bind only through bindView, with position taken from
     * holder.layoutPosition.
     */
    final override fun convert(holder: VH, item: T) {
        bindView(holder, item, holder.layoutPosition)
    }

    /**
     * bind value to holder in subclass
     */
    abstract fun bindView(holder: VH, item: T, position: Int)

    /**
     * 查找 view
     */
    fun VH.find(id: Int): View {
        // This is a member extension, so it is callable only within this adapter's scope.
        return getView(id)
    }
}
