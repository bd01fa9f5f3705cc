/*
 * Shows the unit-facility list. initView sets the title, builds a linear RecyclerView through the
 * QuickAdapter DSL with rows from HomeDataProvider.createItemList(), then attaches click handlers
 * to the type and state layouts. Unlike the facility list, it has no pull-to-refresh and no row
 * click.
 */
package com.syvedex.f_station.view.fs

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityFacilityCompanyBinding
import com.syvedex.f_station.viewmodel.fs.FacilityCompanyViewModel
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnd

import unnamed.HomeDataProvider

/**
 * @content  : 单位设施
 */
class FacilityCompanyActivity : FSVBActivity<ActivityFacilityCompanyBinding, FacilityCompanyViewModel>() {

  private var adapter: QuickAdapter<String>? = null

  private fun setupList() {
    adapter = vb.fcRv.quick<String>(R.layout.item_fc) {
      layoutManger { LinearLayoutManager(this@FacilityCompanyActivity) }
      // Each load-more request is ended at once, so paging stops after the first batch. The field
      // is read when the callback fires, after setupList has assigned it.
      onLoadMore { this@FacilityCompanyActivity.adapter?.loadMoreEnd() }
      bind {
        bindView { item, pos, holder ->

        }
      }
      data { HomeDataProvider.createItemList() }
    }.adapter
  }

  private fun setupClickListeners() {
    vb.fcTypeLayout.click { }
    vb.fcStateLayout.click { }
  }

  override fun initView(bundle: Bundle?) {
    setBarTitle("单位设施")
    setupList()
    setupClickListeners()
  }

  override fun getVMClass(): Class<FacilityCompanyViewModel> =
    FacilityCompanyViewModel::class.java

  companion object Launcher {
    /**
     * Puts the id in the extras map under the key "id" before starting this screen.
     */
    fun launch(context: Context, id: String) {
      context.jumpActivity(FacilityCompanyActivity::class.java, getMap().also {
        it["id"] = id
      })
    }
  }
}
