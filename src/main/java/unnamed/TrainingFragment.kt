/*
 * Shows a one-image banner, a two-column grid of category items and an info picture below them.
 * initAll reads pageType from the arguments, sets up the banner and the grid, and wires up the
 * info picture. The adapter's sth2 callback swaps the picture for the chosen item, and clicking
 * the picture opens Show2Activity for the selected item. With pageType -1, a banner click finishes
 * the host activity. The banner is stopped on pause and destroyed along with the fragment.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.DefaultItemBean
import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.FragmentXxpxBinding
import com.syvedex.f_station.view.show.Show2Activity
import com.syvedex.fs_lib.common.RVRadioCheckAdapter
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.setSelected
import com.syvedex.fs_lib.util.pic.ImageLoad

class TrainingFragment : BaseVmFragment<FragmentXxpxBinding, UnitViewModel>() {
    companion object {
        /**
         * @param pageType: 页面类型,-1:点击轮播图时关闭页面
         */
        fun newInstance(pageType: Int): TrainingFragment {
            // Stores pageType under "type", the same key that initAll reads back.
            return TrainingFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", pageType)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<UnitViewModel> {
        return UnitViewModel::class.java
    }

    override val isLazy = true

    /**
     * The value is also -1 when the arguments or the "type" key are missing, so banner-click
     * closing is the default.
     */
    private var pageType = -1


    private fun initBanner() {
        val data = ArrayList<FSBannerBean>().apply {
            add(FSBannerBean(path = "https://cdn.fire-station.example/help-station/xxpx//show/banner_1.jpg"))
        }
        val adapter =
            BannerAdapter2()
        adapter.setDatas(data)
        vb?.run {
            // Auto-looping is turned off; the list holds a single image.
            xxpxBanner.isAutoLoop(false)
            xxpxBanner.setIndicator(xxpxIndicator, false)
            xxpxBanner.setAdapter(adapter)
            xxpxBanner.setOnBannerListener { _, _ ->
                if (pageType == -1) {
                    fragmentActivity?.finish()
                }
            }

        }
    }

    class TrainingItemAdapter :
        RVRadioCheckAdapter<DefaultItemBean>(R.layout.item_xxpx) {
        init {
            // Every item click is passed to callItemClick with true.
            setOnItemClickListener { _, _, position ->
                callItemClick(position, true)
            }
        }

        override fun bindView(
            holder: BaseViewHolder,
            item: DefaultItemBean,
            position: Int
        ) {
            // Both the root layout and the name text take their selected state from
            // item.isSelectend, so selection styling follows the data item.
            holder.setImageResource(R.id.itemXXPXPic, item.picRes)
                .setText(R.id.itemXXPXNameTxt, item.name)
                .setSelected(R.id.itemXXPXRootLayout, item.isSelectend)
                .setSelected(R.id.itemXXPXNameTxt, item.isSelectend)
        }
    }

    private var adapter: TrainingItemAdapter? = null
    private fun initGridAdapter() {
        adapter = TrainingItemAdapter()
        vb?.xxpxRv?.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@TrainingFragment.adapter
        }
        // Picks the picture file from the item id. For example, "livingResidence/" gives b3.png,
        // while an unknown id or a null item gives b4.png.
        adapter?.sth2 = { item, position ->
            val pic = when (item?.id) {
                "schoolHospital/" -> {
                    "b2.png"
                }
                "enterpriseZone/" -> {
                    "b1.png"
                }
                "livingResidence/" -> {
                    "b3.png"
                }
                else -> {
                    "b4.png"
                }
            }
            vb?.xxpxInfoPic?.run {
                // Uses loadImageNoCache, unlike the initial picture in initAll, which uses
                // loadImage.
                ImageLoad.loadImageNoCache(this, "https://cdn.fire-station.example/help-station/xxpx/show/$pic")
            }
        }
        adapter?.setNewInstance(HomeDataProvider.getCategoryItems())
    }

    /**
     * With nothing selected, the title falls back to "详情" and the id is
     * empty.
     */
    private fun openShowDetail() {
        (adapter?.selectedData).apply {
                // The type 8, needAlphaChange false and button label are fixed; only title, datas1
                // and tag depend on the selection.
                Show2Activity.launch(
                    requireContext(),
                    title = this?.name ?: "详情",
                    datas1 = ShowData.getXxpxShows(this?.id ?: ""),
                    type = 8,
                    needAlphaChange = false,
                    buttonName = "在线申请",
                    tag = this?.id ?: "",
                )

            }
    }

    override fun initAll() {
        pageType = arguments?.getInt("type", -1) ?: -1
        initBanner()
        initGridAdapter()
        vb?.run {
            xxpxInfoPic.click {
                openShowDetail()
            }
            xxpxInfoPic.run {
                // b1.png is shown before any selection; it is the same picture the sth2 mapping
                // gives for "enterpriseZone/".
                ImageLoad.loadImage(this, "https://cdn.fire-station.example/help-station/xxpx/show/b1.png")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; the safe calls skip destroy when vb or the banner is null.
        vb?.xxpxBanner?.run {
            destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        vb?.xxpxBanner?.stop()
    }
}
