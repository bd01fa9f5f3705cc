/*
 * Lists string items in a RecyclerView and opens PublicityInfoActivity for the tapped one, passing
 * the item itself as the id. initView sets the title and then builds the list through the quick
 * DSL. That DSL's callbacks set up pull-to-refresh, load-more, the state view, the layout and item
 * clicks, and the data comes from HomeDataProvider.
 */
package com.syvedex.f_station.view.daily

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityPublicityBinding
import com.syvedex.f_station.viewmodel.daily.PublicityViewModel
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.loadMoreEnd
import unnamed.HomeDataProvider

class PublicityActivity :
    FSVBActivity<ActivityPublicityBinding, PublicityViewModel>() {
    override fun getVMClass(): Class<PublicityViewModel> = PublicityViewModel::class.java

    /**
     * Null until initAdapter assigns it. The load-more callback reads this field, so it must be
     * set before load-more can be ended.
     */
    private var adapter: QuickAdapter<String>? = null

    private fun initAdapter() {
        adapter = vb.publicityRV.quick<String>(R.layout.item_publicity) {
            onRefresh(vb.publicityRefreshLayout) {
                // Clears the refreshing flag at once, so a pull stops the spinner without loading
                // anything new.
                it.isRefreshing = false
            }
            onLoadMore {
                // The activity's adapter, not the DSL receiver's
                this@PublicityActivity.adapter?.loadMoreEnd()
            }
            stateView(vb.publicityStateView) {}
            layoutManger { LinearLayoutManager(this@PublicityActivity) }
            bind {
                itemClick { item, position, _ ->
                    PublicityInfoActivity.start(this@PublicityActivity, item)
                }
            }
            data { HomeDataProvider.createItemList() }
        }.adapter
    }

    override fun initView(bundle: Bundle?) {
        setBarTitle("宣传活动")

        vb.publicityCancelTxt.click { }

        initAdapter()
    }
}
