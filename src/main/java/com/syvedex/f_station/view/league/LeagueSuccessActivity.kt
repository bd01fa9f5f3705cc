/*
 * Shows a count read from the intent under the key "number", with 1000 used when the key is
 * absent, formatted into a string resource. start() puts the number into a map under that same key
 * before jumping here, so both keys must stay equal. The options menu's single item is titled
 * "我的信息", and a menu click opens LeagueResultActivity.
 */
package com.syvedex.f_station.view.league

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityLeagueSuccessBinding
import com.syvedex.f_station.viewmodel.league.LeagueSuccessViewModel
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.getStringById
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.setAalpha

class LeagueSuccessActivity : FSVBActivity<ActivityLeagueSuccessBinding, LeagueSuccessViewModel>() {


    override fun initView(bundle: Bundle?) {
        setBarTitle("救援联盟")
        barLayout?.setAalpha(0)
        val number = intent.getIntExtra("number", 1000)
        // The string resource must hold a format specifier that takes an Int, since number is
        // passed straight to String.format.
        vb.lsCountTxt.text = String.format(getStringById(R.string.str_league_in_num), number)
    }

    companion object {
        fun start(context: Context, number: Int) {
            val param = getMap().apply { put("number", number) }
            context.jumpActivity(LeagueSuccessActivity::class.java, param)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu, menu)
        menu?.findItem(R.id.menu_common)?.title = "我的信息"
        return super.onCreateOptionsMenu(menu)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Jumps without checking which item was clicked, so any menu item opens the result screen.
        jumpActivity(LeagueResultActivity::class.java)
        return super.onMenuItemClick(item)
    }

    override fun getVMClass(): Class<LeagueSuccessViewModel> = LeagueSuccessViewModel::class.java

}
