/*
 * Shows an inspection detail screen whose photo grid is filled from a fixed list built in the
 * activity. The companion start puts the given id into a map from getMap under "id" and opens this
 * activity through jumpActivity. Once open, initView sets the bar title and then setupPhotoList
 * configures the grid and hands it twelve PicInfoBean entries.
 */
package com.syvedex.f_station.view.daily

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityCheckInfoBinding
import com.syvedex.f_station.viewmodel.daily.CheckInfoViewModel
import com.syvedex.fs_lib.content.PicInfoBean
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity

class CheckInfoActivity : FSVBActivity<ActivityCheckInfoBinding, CheckInfoViewModel>() {

    companion object {
        /**
         * Callers open this screen through start rather than building the intent themselves; the
         * id always travels under the key "id".
         */
        fun start(context: Context, id: String) {
            val maps = getMap()
            maps["id"] = id
            context.jumpActivity(CheckInfoActivity::class.java, maps)
        }
    }

    /**
     * Builds a four-column GridLayoutManager and a width, configures ciPhotoView with them, and
     * only then passes the list to setData.
     */
    private fun setupPhotoList() {
        val spanCount = 4
        val layoutManager: GridLayoutManager = GridLayoutManager(this, spanCount)

        // Subtracts four default paddings where CheckAddActivity subtracts two, e.g. 1080 - 4 * 16
        // = 1016.
        val width = this.ddisplay[0] - getDimenById(R.dimen.default_padding) * 4
        // Receives twelve entries: the same four image addresses repeated three times in the same
        // order, each with 0, null, null, 0 and false in the middle arguments.
        val list: MutableList<PicInfoBean> = mutableListOf()
        // The last argument is true only for the first, sixth and eleventh entries and false for
        // all the others.
        list.add(
            PicInfoBean(
                "https://img1.baidu.com/it/u=2942966260,1967466695&fm=253&fmt=auto&app=138&f=JPEG?w=600&h=449",
                0, null, null,
                0, false, true
            )
        )
        list.add(
            PicInfoBean(
                "https://img2.baidu.com/it/u=2494724458,1619451510&fm=253&fmt=auto&app=138&f=JPEG?w=521&h=317",
                0, null, null,
                0, false, false
            )
        )
        list.add(
            PicInfoBean(
                "https://img1.baidu.com/it/u=42826513,1397802967&fm=253&fmt=auto&app=138&f=PNG?w=554&h=346",
                0, null, null,
                0, false, false
            )
        )
        list.add(
            PicInfoBean(
                "https://img0.baidu.com/it/u=1849753402,639949518&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=375",
                0, null, null,
                0, false, false
            )
        )
        list.add(
            PicInfoBean(
                "https://img1.baidu.com/it/u=2942966260,1967466695&fm=253&fmt=auto&app=138&f=JPEG?w=600&h=449",
                0, null, null,
                0, false, false
            )
        )
        list.add(
            PicInfoBean(
                "https://img2.baidu.com/it/u=2494724458,1619451510&fm=253&fmt=auto&app=138&f=JPEG?w=521&h=317",
                0, null, null,
                0, false, true
            )
        )
        list.add(
            PicInfoBean(
                "https://img1.baidu.com/it/u=42826513,1397802967&fm=253&fmt=auto&app=138&f=PNG?w=554&h=346",
                0, null, null,
                0, false, false
            )
        )
        list.add(
            PicInfoBean(
                "https://img0.baidu.com/it/u=1849753402,639949518&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=375",
                0, null, null,
                0, false, false
            )
        )
        list.add(
            PicInfoBean(
                "https://img1.baidu.com/it/u=2942966260,1967466695&fm=253&fmt=auto&app=138&f=JPEG?w=600&h=449",
                0, null, null,
                0, false, false
            )
        )
        list.add(
            PicInfoBean(
                "https://img2.baidu.com/it/u=2494724458,1619451510&fm=253&fmt=auto&app=138&f=JPEG?w=521&h=317",
                0, null, null,
                0, false, false
            )
        )
        list.add(
            PicInfoBean(
                "https://img1.baidu.com/it/u=42826513,1397802967&fm=253&fmt=auto&app=138&f=PNG?w=554&h=346",
                0, null, null,
                0, false, true
            )
        )
        list.add(
            PicInfoBean(
                "https://img0.baidu.com/it/u=1849753402,639949518&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=375",
                0, null, null,
                0, false, false
            )
        )
        vb.ciPhotoView.setScrollingEnabled()
        // Differs from the CheckAddActivity call by passing 0 instead of 20 as the second argument
        // and true instead of false as the second-to-last one; the layout manager, width and span
        // count are the values built above.
        vb.ciPhotoView.config(layoutManager, 0, width, spanCount, 0f, 0, false, 0, false, 0, false, null, true, 0)
        // Runs after config, so the grid already has its layout manager and width when the twelve
        // entries arrive.
        vb.ciPhotoView.setData(list)
    }

    /**
     * Sets the title before setupPhotoList; nothing here reads the "id" extra or calls the view
     * model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("巡查详情")
        setupPhotoList()
    }

    /**
     * Returns the view model class that FSVBActivity uses for this screen.
     */
    override fun getVMClass(): Class<CheckInfoViewModel> = CheckInfoViewModel::class.java

}
