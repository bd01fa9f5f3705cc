/*
 * Shows a screen with a titled bar and a list of menu entries. initAll sets the bar's back icon
 * and title, then setupRecycler configures the list: item layout, vertical linear layout, binding
 * of each item's picture and name, and click routing to detail activities. The rows come from
 * HomeDataProvider.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.HomeRVBean
import com.syvedex.f_station.databinding.FragmentFsBinding
import com.syvedex.f_station.view.fs.ArchivesActivity
import com.syvedex.f_station.view.fs.CarListActivity
import com.syvedex.f_station.view.fs.CompanyActivity
import com.syvedex.f_station.view.fs.DeviceActivity
import com.syvedex.f_station.view.fs.FacilityActivity
import com.syvedex.f_station.view.fs.PeopleActivity
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.viewmodel.main.FSViewModel2
import com.syvedex.fs_lib.R as FsLibR
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.jumpActivity

class HomeFragment : BaseVmFragment<FragmentFsBinding, FSViewModel2>() {

    /**
     * The as? cast makes this a no-op when the host activity is not a MainActivity.
     */
    override fun back() {
        (fragmentActivity as? MainActivity)?.onBackPressed()
    }

    override fun initAll() {
        initDefaultBar(vb?.root, FsLibR.drawable.svg_back_white)
        setBarTitle("微站管理")

        setupRecycler()
    }

    override val isLazy = true

    override fun getViewModelClass() = FSViewModel2::class.java

    fun setupRecycler() {
        // If the binding or its fsRV view is null, the whole list setup is skipped.
        vb?.fsRV?.quick<HomeRVBean>(R.layout.item_fs) {
            layoutManger { LinearLayoutManager(requireContext()) }
            bind {
                bindView { item, _, holder ->
                    holder.setImageResource(R.id.item_fs_pic, item.picRes).setText(
                        R.id.item_fs_titleTxt, item.name
                    )
                }

                // Ids "0" to "5" each open one activity; any other id matches no branch and the
                // click does nothing.
                itemClick { item, _, _ ->
                    when (item.id) {
                        "0" -> jumpActivity(ArchivesActivity::class.java)
                        "1" -> jumpActivity(DeviceActivity::class.java)
                        "2" -> jumpActivity(CarListActivity::class.java)
                        "3" -> jumpActivity(PeopleActivity::class.java)
                        "4" -> jumpActivity(CompanyActivity::class.java)
                        "5" -> jumpActivity(FacilityActivity::class.java)
                    }
                }
            }
            // The rows are supplied by HomeDataProvider.getArchiveMenuItems().
            data { HomeDataProvider.getArchiveMenuItems() }
        }
    }
}
