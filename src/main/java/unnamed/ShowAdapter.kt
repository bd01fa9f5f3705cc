/*
 * Binds each ShowBean to one list item through the holder extensions setShowImage and
 * setShowPadding, and routes item clicks to a block set through setItemClick.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.ShowBean
import com.syvedex.fs_lib.common.RVBaseAdapter

/**
 * 活动展示页的长图列表：每项一张按真实宽高自适应的图片，上/下边距来自 ShowBean；
 * 只有 canClick 的项响应点击
 */
class ShowAdapter : RVBaseAdapter<ShowBean>(R.layout.item_show) {

    private var itemClick: (ShowBean.() -> Unit)? = null

    init {
        // The click does nothing when the item is not clickable or when no block has been set.
        setOnItemClickListener { _, _, position ->
            val bean = getItem(position)
            if (bean.canClick) itemClick?.invoke(bean)
        }
    }

    fun setItemClick(block: ShowBean.() -> Unit) {
        itemClick = block
    }

    override fun bindView(holder: BaseViewHolder, item: ShowBean, position: Int) {
        holder.setShowImage(R.id.item_show_pic, item)
            .setShowPadding(R.id.item_show_top, R.id.item_show_bottom, item)
    }
}
