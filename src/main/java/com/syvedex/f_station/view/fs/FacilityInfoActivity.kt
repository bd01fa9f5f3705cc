/*
 * Shows the facility information screen with a one-item options menu. A caller opens it through
 * start, which puts the given id into a map under the key "id" and hands that map to jumpActivity.
 * The menu comes from common_menu, its menu_common item gets a new title, and a click on it opens
 * FacilityCompanyActivity.
 */
package com.syvedex.f_station.view.fs

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityFacilityInfoBinding
import com.syvedex.f_station.viewmodel.fs.FacilityInfoViewModel
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity

/**
 * 设施Activity
 */
class FacilityInfoActivity :
    FSVBActivity<ActivityFacilityInfoBinding, FacilityInfoViewModel>() {

    companion object {
        /**
         * id is not read anywhere in this class; the map entry is what carries it into the
         * launched screen.
         */
        fun start(context: Context, id: String) {
            context.jumpActivity(FacilityInfoActivity::class.java, getMap().apply {
                this["id"] = id
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("设施信息")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu, menu)
        menu?.findItem(R.id.menu_common)?.setTitle("单位设施")
        return super.onCreateOptionsMenu(menu)
    }

    override fun getVMClass(): Class<FacilityInfoViewModel> = FacilityInfoViewModel::class.java
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The clicked item is not checked, so every menu click opens FacilityCompanyActivity,
        // launched with an empty string.
        FacilityCompanyActivity.launch(this, "")
        return super.onMenuItemClick(item)
    }
}
