/*
 * Shows a fixed list through delegates added with addItemViewDelegate, which returns the adapter
 * so calls chain. A delegate's index is its view type, so the add order sets both match priority
 * and type numbers.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 多布局适配器：每个 item 交给第一个 isForViewType 为 true 的 ItemViewDelegate，视图类型即其下标
 */
open class BaseAdapter<T>(val data: List<T>) : RecyclerView.Adapter<ViewHolderHelper>() {
    private val delegates = mutableListOf<ItemViewDelegate<T>>()

    fun addItemViewDelegate(delegate: ItemViewDelegate<T>): BaseAdapter<T> {
        delegates.add(delegate)
        return this
    }

    /**
     * Every item needs a matching delegate, because indexOfFirst returns -1 otherwise, and -1 is
     * no valid index into delegates.
     */
    override fun getItemViewType(position: Int): Int =
        delegates.indexOfFirst { it.isForViewType(data[position], position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderHelper =
        ViewHolderHelper.create(parent.context, parent, delegates[viewType].getItemViewLayoutId())

    override fun onBindViewHolder(holder: ViewHolderHelper, position: Int) {
        delegates[holder.itemViewType].convert(holder, data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
