/*
 * Adapts a list to a single row layout: the constructor registers one delegate that accepts every
 * item, reports viewType as its layout id and forwards binding to the subclass's convert.
 */
package unnamed

/**
 * 单一布局的适配器，使用数据列表和布局 id 构造
 */
abstract class ItemAdapter<T>(data: List<T>, var viewType: Int)
    : BaseAdapter<T>(data) {

    init {
        addItemViewDelegate(object : ItemViewDelegate<T> {

            override fun getItemViewLayoutId(): Int = viewType

            override fun isForViewType(item: T, position: Int): Boolean = true

            override fun convert(holder: ViewHolderHelper, item: T, position: Int) {
                this@ItemAdapter.convert(holder, item, position)
            }
        })
    }

    abstract fun convert(holder: ViewHolderHelper, item: T, position: Int)
}
