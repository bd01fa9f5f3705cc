package com.syvedex.fs_lib.common

/**
 * @Description: rv 单选 adapter，选中状态保存在 item 的 isTrue 中
 */
abstract class RVRadioCheckAdapter<T : IRVRadioCheck>(layoutResId: Int) : RVBaseAdapter<T>(layoutResId) {

    /** 当前选中的 item，无选中时为 null */
    val selectedData: T? get() = data.firstOrNull { it.isTrue() }

    /**
     * 选中 position 对应的 item，其余取消选中；isCallback 为 true 时回调 sth2
     */
    open fun callItemClick(position: Int, isCallback: Boolean = false) {
        data.forEachIndexed { index, item -> item.setTrue(index == position) }
        notifyItemRangeChanged(headerLayoutCount, data.size)
        if (isCallback) {
            sth2?.invoke(getItem(position), position)
        }
    }
}
