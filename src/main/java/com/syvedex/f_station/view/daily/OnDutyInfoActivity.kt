/*
 * Builds a duty-table list screen whose rows each carry a phone area that dials a number.
 * `initList` configures `vb.odiRv` through the `quick` DSL and keeps the resulting adapter in a
 * field. The load-more callback needs that adapter to signal that loading has ended. Other screens
 * start this activity through the shared companion `launcher`, which packs an `id` into a map for
 * `jumpActivity`.
 */
package com.syvedex.f_station.view.daily

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityOnDutyInfoBinding
import com.syvedex.f_station.viewmodel.daily.OnDutyInfoViewModel
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.getMap
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnd
import unnamed.HomeDataProvider

class OnDutyInfoActivity : FSVBActivity<ActivityOnDutyInfoBinding,OnDutyInfoViewModel>(){

    /**
     * Stays null until `initList` assigns it, so the load-more callback reaches it through `?.`
     * and does nothing if it fires first.
     */
    var adapter:QuickAdapter<String>? = null


    private fun initList() {

        adapter = vb.odiRv.quick<String>(R.layout.item_odi) {
            onRefresh(vb.odiRefreshLayout) {
                // 下拉刷新
                it.isRefreshing = false
            }
            onLoadMore {
                // 上拉加载
                adapter?.loadMoreEnd()
            }

            layoutManger {
                LinearLayoutManager(this@OnDutyInfoActivity)
            }

            bind {
                bindView { any, position, holder ->

                }
                // Registers the phone layout's view ID so that taps on it are routed to
                // `itemChildViewClick`.
                addChildViewClick { intArrayOf(R.id.item_odi_telLayout) }

                itemChildViewClick { any, position, view ->
                    callPhone("4000000000")
                }
            }

            data { HomeDataProvider.createItemList() }

        }.adapter


    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("值班表")

        initList()
    }

    override fun getVMClass(): Class<OnDutyInfoViewModel> {
        return OnDutyInfoViewModel::class.java
    }

    companion object{
        /**
         * A single `Launcher` instance lives in the companion, so callers write
         * `OnDutyInfoActivity.launcher.launch(context, id)`.
         */
        val launcher = Launcher()
    }

    class Launcher{
        fun launch(context: Context,id:String){
            val map = getMap()
            // The id travels under the key "id" in the map passed to `jumpActivity`.
            map["id"] = id
            context.jumpActivity(OnDutyInfoActivity::class.java,map)
        }
    }

}
