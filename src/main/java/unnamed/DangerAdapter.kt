/*
 * Shows a list of danger reports, filling each item_ddevice row with the danger type, address
 * type, address, report time and a state label, and tracking each item's rectifyState, where "0"
 * means not yet rectified. A tap opens DangerInfoActivity for the item's id. A long press on an
 * item still at "0" asks for confirmation before the item goes to sth2. markRectified sets an item
 * to "1" and redraws that row, so its label turns selected and a long press no longer offers
 * deletion.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DangerItemBean
import com.syvedex.f_station.view.daily.DangerInfoActivity
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.dialog.SystemDialog
import com.syvedex.fs_lib.extend.setSelected
import com.syvedex.fs_lib.util.sys.L

class DangerAdapter : RVBaseAdapter<DangerItemBean>(R.layout.item_ddevice) {

    /**
     * The listeners are set once at construction, so every row uses the same handlers for the
     * adapter's whole life.
     */
    init {
        setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        setOnItemLongClickListener { adapter, view, position ->
            onItemLongClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit {
        val item = getItem(position)
        DangerInfoActivity.open(context, item.id)
    }

    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // 只有未整改的才能被删除
        val item = getItem(position)
        // For any state other than "0" the long press shows nothing. When the user confirms, the
        // item and its position go to sth2, and cancelling does nothing.
        if (item.rectifyState == "0") {
            SystemDialog(context).showDialog2(
                { sth2?.invoke(item, position) },
                {},
                "您确定要删除吗？",
                "删除",
                "取消",
            )
        }
        // Returning true consumes the long press even when no dialog opens, so the normal click
        // does not also fire and open the detail page.
        return true
    }

    override fun bindView(holder: BaseViewHolder, item: DangerItemBean, position: Int): Unit = holder.run {
        // The state label is always made visible, and it is selected for any rectifyState other
        // than "0"; for example, "1" after markRectified selects it.
        setGone(R.id.item_ddevice_stateTxt, false).setSelected(R.id.item_ddevice_stateTxt, item.rectifyState != "0")
            .setText(R.id.item_ddevice_titleTxt, item.dangersTypeName)
            .setText(R.id.item_ddevice_typeTxt, item.addrTypeName)
            .setText(R.id.item_ddevice_peopleTxt, item.dangersAddress)
            .setText(R.id.item_ddevice_timeTxt, item.reportTime)
            .setText(R.id.item_ddevice_stateTxt, item.getStateStr())
            // 标签
            .setText(R.id.item_ddevice_lab1, R.string.str_daily_yhdx)
            ?.setText(R.id.item_ddevice_lab2, R.string.str_daily_yhdz)
            ?.setText(R.id.item_ddevice_lab3, R.string.str_daily_sbsj)
    }

    /**
     * 标记已整改
     */
    fun markRectified(id: String): Unit {
        // The search is by id rather than by position, so it still finds the row after the list
        // order has changed; an unknown id gives -1.
        val index = data.indexOfFirst { it.id == id }// 获取该条数据在集合中的索引
        if (index != -1) {
            getItem(index).rectifyState = "1"// 重新赋值
            notifyItemChanged(index)// 刷新该条数据
        } else {
            L.e("DangerAdapter 未找到id=${id}的数据，不执行刷新数据操作...")
        }
    }
}
