/*
 * Builds a scrollable list screen and opens a detail screen for whichever item is tapped.
 * `initView` sets the bar title and then calls `initList`, which uses the `quick` DSL to configure
 * the RecyclerView in `vb.odRv`. Its items come from `HomeDataProvider.createItemList()`.
 * `noAnyData` fills the same state view that the list registers, showing an empty image and
 * message.
 */
package com.syvedex.f_station.view.daily

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityOnDutyBinding
import com.syvedex.f_station.viewmodel.daily.OnDutyViewModel
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.empty
import unnamed.HomeDataProvider

class OnDutyActivity : FSVBActivity<ActivityOnDutyBinding,OnDutyViewModel>(){

    private fun initList() {

        // The refresh, load-more and state-view handlers registered here have empty bodies, so
        // they attach the views without doing any work.
        vb.odRv.quick(R.layout.item_od) {
            onRefresh(vb.odRefreshLayout) {

            }
            onLoadMore {

            }

            stateView(vb.odStateView) {

            }

            layoutManger {
                LinearLayoutManager(this@OnDutyActivity)
            }

            bind {
                bindView { any, position, holder ->

                }

                itemClick { any, position, view ->
                    OnDutyInfoActivity.launcher.launch(this@OnDutyActivity,any)
                }

            }

            data { HomeDataProvider.createItemList() }

        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("值班管理")

        // The title is set before the list is built.
        initList()
    }

    override fun noAnyData() {
        // Shows the empty drawable and text inside `odStateView`, the view that the list's
        // `stateView` block is tied to.
        vb.odStateView.empty(R.drawable.ic_daily_empty,"暂无排版信息")
    }

    override fun getVMClass(): Class<OnDutyViewModel> {
        return OnDutyViewModel::class.java
    }
}
