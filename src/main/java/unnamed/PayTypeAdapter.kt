/*
 * Lists payment types as a single-choice list. setVisibleItems keeps only entries whose show flag
 * is set and replaces the adapter data with them. bindView gives the first row a top shape, the
 * last row a bottom shape and the rest a center shape, then shows the icon, title and selected
 * state. Every item click is handed to callItemClick from the base adapter.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.pay.state.PayTypeBean
import com.syvedex.fs_lib.common.RVRadioCheckAdapter
import com.syvedex.fs_lib.extend.setSelected

class PayTypeAdapter : RVRadioCheckAdapter<PayTypeBean>(R.layout.item_vps_type) {
    init {
        setOnItemClickListener { _, _, position ->
            callItemClick(position)
        }
    }

    override fun bindView(holder: BaseViewHolder, item: PayTypeBean, position: Int) {
        val bgRes = when {
            // The branches are checked in order, so with one item position 0 gets the top shape
            // even though it is also the last.
            getDefItemCount() == 0 -> R.drawable.item_vps_type_center_shape
            position == 0 -> R.drawable.item_vps_type_top_shape
            position == getDefItemCount() - 1 -> R.drawable.item_vps_type_bottom_shape
            else -> R.drawable.item_vps_type_center_shape
        }
        holder.setBackgroundResource(R.id.item_vpst_rootLayout, bgRes)
            .setImageResource(R.id.item_vpst_pic, item.icon)
            .setText(R.id.item_vpst_nameTxt, item.title)
            .setSelected(R.id.item_vpst_box, item.isSelected)
    }

    /**
     * 设置可显示的类型
     */
    fun setVisibleItems(list: List<PayTypeBean>) {
        val showList = mutableListOf<PayTypeBean>()
        // Original order is kept, and a new list is built so the caller's list is not handed to
        // the adapter.
        list.forEach { if (it.show) showList.add(it) }
        super.setNewInstance(showList)
    }
}
