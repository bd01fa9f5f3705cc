/*
 * Shows two ShowFragment pages in a ViewPager with a linked TabLayout. initTabs builds both
 * fragments and takes the titles from R.array.jylm_array. It hands both to a BaseVPAdapter, sets
 * that adapter on jylmVP and then links jylmTabLayout to the pager. initView clears the bar title
 * and runs initTabs once.
 */
package com.syvedex.f_station.view.show

import android.os.Bundle
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.common.UnitViewModel
import com.syvedex.f_station.databinding.ActivityJylmBinding
import com.syvedex.fs_lib.common.BaseVPAdapter
import com.syvedex.fs_lib.extend.getStringArray
import com.syvedex.fs_lib.extend.handlerBold
import unnamed.ShowData
import unnamed.ShowFragment

/**
 * 救援联盟
 */
class JYLMActivity :
        FSVBActivity<ActivityJylmBinding, UnitViewModel>() {

    override fun getVMClass(): Class<UnitViewModel> =
        UnitViewModel::class.java

    private var vpAdapter : BaseVPAdapter? = null

    private fun initTabs() {

        val shows = arrayListOf<ShowFragment>()
        // The first page uses type 6 and the second uses type 1, which is the same value
        // ApplyActivity handles as its online sign-up form. Both pages hide their own toolbar and
        // alpha change.
        shows.add(
            ShowFragment.newInstance(
                "救援联盟",
                ShowData.getRescueAllianceShows(),
                buttonName = "加入救援团队",
                needButton = true , needShowToolBar = false ,
                needAlphaChange = false , type = 6
            )
        )
        shows.add(ShowFragment.newInstance(
            "站员招募",
            ShowData.getZyzmShows(),
            buttonName = "在线报名",
            needButton = true , needShowToolBar = false ,
            needAlphaChange = false , type = 1
        ))

        val titles = getStringArray(R.array.jylm_array)

        vpAdapter = BaseVPAdapter(
            supportFragmentManager ,
            shows ,
            titles
        )

        vb.jylmVP.apply {
            adapter = vpAdapter
            // The limit equals the page count (2 here), so neither fragment's view is dropped when
            // the user swipes.
            offscreenPageLimit = shows.size
        }

        vb.jylmTabLayout.apply {
            for ( i in titles.indices){
                addTab(
                    newTab()
                )
            }
        }

        // Linking happens after the adapter is set on jylmVP, so the tabs can follow the adapter's
        // pages.
        vb.jylmTabLayout.setupWithViewPager(vb.jylmVP)

        vb.jylmTabLayout.handlerBold()
        // Runs after setupWithViewPager, marking index 0, which is the page shown first.
        vb.jylmTabLayout.getTabAt(0)?.handlerBold(true)

    }

    override fun initView(bundle: Bundle?) {

        setBarTitle("")

        initTabs()

    }

}
