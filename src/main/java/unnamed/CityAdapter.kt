/*
 * Binds each CitySelectBean to an item_city_select row by writing its city field into the
 * itemCSTitleTxt text view.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.fs_lib.common.RVBaseAdapter

/**
 * 城市列表：城市选择页的全部城市与搜索结果
 */
class CityAdapter : RVBaseAdapter<CitySelectBean>(R.layout.item_city_select) {

    override fun bindView(holder: BaseViewHolder, item: CitySelectBean, position: Int) {
        holder.setText(R.id.itemCSTitleTxt, item.city)
    }
}
