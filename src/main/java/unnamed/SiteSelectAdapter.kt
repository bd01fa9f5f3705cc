/*
 * Lists SiteItemBean sites with a checkbox bound to each item's isSelected flag, the only
 * selection state kept. Clicks go to selectItem when singleSelect is set, which keeps at most one
 * site selected, or to toggleItem otherwise. setItemsWithSelection seeds the flags from chosen
 * sites before handing the list over, and getSelectionState reads them back.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.SiteItemBean
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.setSelected
import com.syvedex.fs_lib.util.sys.L

class SiteSelectAdapter(var singleSelect: Boolean) :
    RVBaseAdapter<SiteItemBean>(R.layout.item_pop_change) {

    init {
        setOnItemClickListener { adapter, view, position ->
            val bean = getItem(position)
            if (singleSelect) {
                selectItem(position, bean)//单选
            } else {//多选
                toggleItem(position, bean)
            }
        }
    }

    override fun bindView(holder: BaseViewHolder, item: SiteItemBean, position: Int) {
        holder.setText(R.id.item_pc_titleTxt, item.siteName).setSelected(
            R.id.item_pc_box,
            item.isSelected
        )
    }

    /**
     * Returns the last selected index, or -1 when none is; flags false, true, false fold to 1.
     */
    fun getSelectedIndex() =
        data.foldIndexed(-1) { index, result, site -> if (site.isSelected) index else result }

    fun getSelectionState(): Pair<MutableList<SiteItemBean>, Boolean> {
        val selectedSites = mutableListOf<SiteItemBean>()
        data.forEach {
            if (it.isSelected) {
                selectedSites.add(it)
            }
        }
        // The Boolean is true when every site is selected, which also holds for an empty list.
        return Pair(selectedSites, selectedSites.size == data.size)
    }

    /********** 单选   ***********/
    fun selectItem(position: Int, site: SiteItemBean) {  //单选
        // Clicking the current choice does nothing, so a single-select list cannot be cleared by a
        // click.
        if (site.isSelected) {
            L.e("ChangeAdapterr 已选中。。。")
            return
        }
        // The old index is read before the new flag is set; afterwards the fold would return the
        // new position whenever it lies after the old one.
        val lastSelectedIndex = getSelectedIndex()
        site.isSelected = true
        notifyItemChanged(position)
        if (lastSelectedIndex != -1) {
            getItem(lastSelectedIndex).run {
                isSelected = false
                notifyItemChanged(lastSelectedIndex)
            }
        }
    }

    /******** 多选 ********/
    fun toggleItem(position: Int, site: SiteItemBean) {
        site.isSelected = !site.isSelected
        notifyItemChanged(position)
    }

    fun setItemsWithSelection(
        siteList: MutableList<SiteItemBean>,
        selectedSites: MutableList<SiteItemBean>?
    ) {
        siteList.forEach {
            var select = false
            if (singleSelect) {//单选
                select = selectedSites?.contains(it) ?: false
            } else {
                if (true == selectedSites?.isNotEmpty())
                    select = selectedSites.contains(it)
            }
            it.isSelected = select
        }
        super.setNewInstance(siteList)
    }
}
