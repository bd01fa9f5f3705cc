package unnamed

/**
 * 多布局适配器中的一种布局：布局 id、是否处理该 item、绑定数据
 */
interface ItemViewDelegate<T> {
    fun getItemViewLayoutId(): Int

    fun isForViewType(item: T, position: Int): Boolean

    fun convert(holder: ViewHolderHelper, item: T, position: Int)
}
