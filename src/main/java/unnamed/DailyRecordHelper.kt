/*
 * Maps an integer record type onto display and navigation choices for the daily work lists. Type 0
 * is field training, type 2 is vehicle maintenance, and every other value is treated as equipment
 * maintenance records. bindItem fills a list row's text views and labels from a DDeviceItemBean.
 * The other methods pick the matching detail screen, title, empty-state drawable and empty-state
 * message. No state is kept, and every method branches on the same codes, so passing one type to
 * all of them gives consistent results.
 */
package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DDeviceItemBean
import com.syvedex.f_station.view.daily.DCarInfoActivity
import com.syvedex.f_station.view.daily.DDeviceInfoActivity
import com.syvedex.f_station.view.daily.TrainInfoActivity

/**
 * Description 日常工作通用的辅助工具类
 */
object DailyRecordHelper {

    /**
     * 绑定每个item的数据
     */
    fun bindItem(type: Int, item: DDeviceItemBean, holder: BaseViewHolder) {
        var titleTxt: String?
        var typeTxt: String?
        var peopleTxt: String?
        var timeTxt: String?
        var lab1: Int
        var lab2: Int
        var lab3: Int
        // Each branch sets all seven locals, so they are assigned before use; for example type 1
        // or 7 takes the else branch.
        when (type) {
            0 -> { // 训练
                titleTxt = item.name
                typeTxt = item.trainingTypeName
                peopleTxt = item.location
                timeTxt = item.trainingTime
                lab1 = R.string.str_daily_xllx
                lab2 = R.string.str_daily_xldd
                lab3 = R.string.str_daily_xlsj
            }

            2 -> { // 维保
                titleTxt = item.title
                typeTxt = item.mainTypeName
                peopleTxt = item.address
                timeTxt = item.date
                lab1 = R.string.str_daily_wblx
                lab2 = R.string.str_daily_wbdd
                lab3 = R.string.str_daily_wbsj
            }

            else -> {
                titleTxt = item.title
                typeTxt = item.mainTypeName
                // Unlike the other two branches, the third slot shows the item's user name rather
                // than a place.
                peopleTxt = item.userName
                timeTxt = item.date
                lab1 = R.string.str_daily_whlx
                lab2 = R.string.str_daily_whr
                lab3 = R.string.str_daily_whrq
            }
        }

        // Null fields go through valueOrDefault before display.
        holder.setText(R.id.item_ddevice_titleTxt, titleTxt.valueOrDefault())
            .setText(R.id.item_ddevice_typeTxt, typeTxt.valueOrDefault())
            .setText(R.id.item_ddevice_peopleTxt, peopleTxt.valueOrDefault())
            .setText(R.id.item_ddevice_timeTxt, timeTxt.valueOrDefault())
            .setText(R.id.item_ddevice_lab1, lab1)
            ?.setText(R.id.item_ddevice_lab2, lab2)
            ?.setText(R.id.item_ddevice_lab3, lab3)
    }

    /**
     * 通用的跳转详情页面
     */
    fun navigateToDetail(type: Int, item: DDeviceItemBean, context: Context) {
        // Opens the detail screen with the item's id; a type outside 0 and 2, such as 1, opens
        // DDeviceInfoActivity.
        when (type) {
            0 -> TrainInfoActivity.start(context, item.id)
            2 -> DCarInfoActivity.start(context, item.id)
            else -> DDeviceInfoActivity.start(context, item.id)
        }
    }

    fun getTypeName(type: Int): String {
        return when (type) {
            0 -> "外勤训练"
            2 -> "车辆维保"
            else -> "装备维护记录"
        }
    }

    /**
     * 返回对应的空布局
     */
    @DrawableRes
    fun getEmptyIcon(type: Int): Int {
        return when (type) {
            0 -> R.drawable.ic_daily_empty4
            2 -> R.drawable.ic_daily_empty3
            else -> R.drawable.ic_daily_empty2
        }
    }

    fun getEmptyText(type: Int): String {
        return when (type) {
            0 -> "暂无外勤训练记录"
            2 -> "暂无车辆维保记录"
            else -> "暂无装备维护记录"
        }
    }

}
