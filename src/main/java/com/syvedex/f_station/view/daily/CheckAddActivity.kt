/*
 * Builds the add-inspection screen: initView sets the bar title, configures a four-column photo
 * grid and wires the fhPic toggle, whose state is kept both in fhPicSelected and in the view's
 * selected flag.
 */
package com.syvedex.f_station.view.daily

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityCheckAddBinding
import com.syvedex.f_station.viewmodel.daily.CheckAddViewModel
import com.syvedex.fs_lib.extend.ddisplay
import com.syvedex.fs_lib.extend.getDimenById
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.showToast

class CheckAddActivity : FSVBActivity<ActivityCheckAddBinding, CheckAddViewModel>() {

    /**
     * Starts true to match caFhPic.isSelected = true in initView; the toggle only stays in step
     * with the view because both begin equal.
     */
    private var fhPicSelected = true

    /**
     * Sets the view to the inverse of the flag, then flips the flag, so the first click leaves
     * both false and the toast shows "false".
     */
    private fun onFhPicClick(view: View) {
        view.isSelected = !fhPicSelected
        fhPicSelected = !fhPicSelected
        showToast(fhPicSelected.toString())
    }

    private fun setupPhotoGrid() {
        val spanCount = 4

        // Width is the first ddisplay value minus two default paddings, e.g. 1080 - 2 * 16 = 1048.
        val width = this.ddisplay[0] - getDimenById(R.dimen.default_padding) * 2
        val layoutManager: GridLayoutManager = GridLayoutManager(this, spanCount)
        vb.caPhotoView.config(layoutManager, 20, width, spanCount, 0f, 0, false, 0, false, 0, false, null, false, 0)
        vb.caPhotoView.setScrollingEnabled()
        vb.caPhotoView.startInit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("巡查任务")
        setupPhotoGrid()
        vb.caTypeLayout.click {  }
        vb.caObjectLayout.click {  }
        vb.caTImeLayout.click {  }
        vb.caCarLayout.click {  }
        vb.caFhPic.isSelected = true
        vb.caFhPic.setOnClickListener { onFhPicClick(it) }
    }

    override fun getVMClass(): Class<CheckAddViewModel> = CheckAddViewModel::class.java

}
