/*
 * Binds people linked to a keeper's house into list rows showing name, phone, role tag and
 * picture. Tapping a row's phone area dials that person's number.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperHousePeopleBean
import com.syvedex.fs_lib.common.RVBaseAdapter
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.setImageData

/**
 *描述：管家房屋的相关人员
 */
class KeeperHousePeopleAdapter(
    private var isHideTel: Boolean) : RVBaseAdapter<KeeperHousePeopleBean>(R.layout.item_keeper_house_people) {

    override fun bindView(holder: BaseViewHolder, item: KeeperHousePeopleBean, position: Int) {
        // setGone hides the view when its flag is true, so the phone area is gone when isHideTel
        // is false and shown when it is true.
        holder.setGone(R.id.itemKHPTelLayout,!isHideTel)
            .apply {
                this.setLimitText(R.id.itemKHPNameTxt,item.name,10,11)
            }.setText(R.id.itemKHPPhoneTxt,item.tel)
            .setText(R.id.itemKHPTag, if("1" ==  item.type)
                R.string.str_admin2 else R.string.str_user2)
            ?.setImageData(R.id.itemKHPPic,item.pic, placeholder = R.drawable.ic_logo)
    }


    init {
        addChildClickViewIds(R.id.itemKHPTelLayout)
        setOnItemChildClickListener { _, _, position ->
            run {
                val bean = getItem(position)
                context.callPhone(bean.tel)
            }
        }
    }
}
