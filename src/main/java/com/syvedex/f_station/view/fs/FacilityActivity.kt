/*
 * Lists facilities in a RecyclerView built with the QuickAdapter DSL, filled once from
 * HomeDataProvider.createItemList(). Tapping a row passes its string to
 * FacilityInfoActivity.start.
 */
package com.syvedex.f_station.view.fs

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityFacilityBinding
import com.syvedex.f_station.viewmodel.fs.FacilityViewModel
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.loadMoreEnd

import unnamed.HomeDataProvider

/**
 * @content  : 消防设施
 */
class FacilityActivity : FSVBActivity<ActivityFacilityBinding, FacilityViewModel>() {
  private var adapter: QuickAdapter<String>? = null

  private fun setupList() {
    // The adapter from quick(...) is stored in the field so the load-more callback can reach it.
    // The callback reads the field only when it fires, after this assignment has run.
    adapter = vb.fecilityRv.quick<String>(R.layout.item_facility) {
      // Pull-to-refresh only clears the spinner at once and does not reload the list.
      onRefresh(vb.facilityRefreshLayout) { it.isRefreshing = false }
      onLoadMore { this@FacilityActivity.adapter?.loadMoreEnd() }
      layoutManger { LinearLayoutManager(this@FacilityActivity) }
      bind {
        bindView { item, pos, holder ->
        }
        itemClick { item, _, _ ->
          FacilityInfoActivity.start(this@FacilityActivity, item)
        }
      }
      data { HomeDataProvider.createItemList() }
    }.adapter
  }

  override fun initView(bundle: Bundle?) {
    setBarTitle("消防设施")
    setupList()
  }

  override fun getVMClass(): Class<FacilityViewModel> = FacilityViewModel::class.java
}
