/*
 * Shows the daily-management screen as a three-column grid of menu tiles, each drawing an icon and
 * a title from a HomeRVBean. initAll sets up the bar with a back icon and a title, then builds the
 * grid. Tapping a tile routes by the item's id string to one of several activities, or shows a
 * toast. Back presses are passed on to the host MainActivity.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.HomeRVBean
import com.syvedex.f_station.databinding.FragmentDailyBinding
import com.syvedex.f_station.view.daily.CheckActivity
import com.syvedex.f_station.view.daily.DDeviceActivity
import com.syvedex.f_station.view.daily.DangerActivity
import com.syvedex.f_station.view.daily.OnDutyActivity
import com.syvedex.f_station.view.daily.PublicityActivity
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.viewmodel.main.DailyViewModel
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.showToast

class DailyFragment: BaseVmFragment<FragmentDailyBinding, DailyViewModel>() {

    override fun back() {
        // This is a safe cast, so if the host activity is not a MainActivity, mainActivity is null
        // and back does nothing.
        val mainActivity = fragmentActivity as? MainActivity
        mainActivity?.onBackPressed()
    }

    fun setupRecycler() {
        // When the binding is null the whole setup is skipped and no adapter is attached.
        vb?.dailyRv?.let {
            it.quick<HomeRVBean>(R.layout.item_daily) {
                // The grid has three columns per row, so seven items, for example, lay out as rows
                // of 3, 3 and 1.
                layoutManger { GridLayoutManager(requireContext(), 3) }
                bind {
                    bindView {item,position,holder ->
                        holder.setImageResource(R.id.item_daily_pic, item.picRes).setText(R.id.item_daily_titleTxt, item.name)
                    }
                    // Ids are matched as strings, and any id not listed here, such as "4", falls
                    // to the toast saying access is not available.
                    itemClick{item,position,v ->
                        when (item.id) {
                            "1" -> jumpActivity(OnDutyActivity::class.java)
                            "2" -> jumpActivity(CheckActivity::class.java)
                            "3" -> jumpActivity(DangerActivity::class.java)
                            "5" ->  DDeviceActivity.start(requireContext())
                            "6" ->  DDeviceActivity.start(requireContext(), 2)
                            "7" -> DDeviceActivity.start(requireContext(), 0)
                            "8" -> jumpActivity(PublicityActivity::class.java)
                            else -> showToast("暂无权限访问")
                        }
                    }
                }
                // The menu entries come from the shared HomeDataProvider object, so this screen
                // does not build its own list.
                data { HomeDataProvider.getHazardMenuItems() }
            }
        }
    }

    override fun initAll() {
        initDefaultBar(vb?.root, com.syvedex.fs_lib.R.drawable.svg_back_white)
        setBarTitle("日常管理")
        setupRecycler()
    }

    override fun getViewModelClass(): Class<DailyViewModel> {
        return DailyViewModel::class.java
    }

    override val isLazy = true


}
