/*
 * Detail screen for one publicity entry. start packs the caller's id into a map under the key "id"
 * and jumps here, and initView only sets the bar title.
 */
package com.syvedex.f_station.view.daily

import android.content.Context
import android.os.Bundle
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityPublicityInfoBinding
import com.syvedex.f_station.viewmodel.daily.PublicityInfoViewModel
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity

class PublicityInfoActivity : FSVBActivity<ActivityPublicityInfoBinding, PublicityInfoViewModel>() {

    companion object {
        fun start(context: Context, id: String) {
            context.jumpActivity(PublicityInfoActivity::class.java, getMap().apply {
                put("id", id)
            })
        }
    }

    /**
     * Returns null, so no view-model class is supplied for this screen.
     */
    override fun getVMClass(): Class<PublicityInfoViewModel>? = null

    override fun initView(bundle: Bundle?) {
        setBarTitle("活动详情")
    }
}
