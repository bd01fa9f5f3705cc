/*
 * Patrol-record list screen built with the quick adapter DSL. Its rows come only from
 * HomeDataProvider.createItemList(), and each item is a String. Refreshing just stops the spinner
 * and load-more ends at once, so the list never changes after it is first filled. The submit
 * button opens CheckAddActivity, and tapping a row passes that row's string to
 * CheckInfoActivity.start.
 */
package com.syvedex.f_station.view.daily

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityCheckBinding
import com.syvedex.f_station.viewmodel.daily.CheckViewModel
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.data
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.empty
import com.syvedex.fs_lib.extend.jumpActivity
import com.syvedex.fs_lib.extend.loadMoreEnd
import unnamed.HomeDataProvider

class CheckActivity : FSVBActivity<ActivityCheckBinding, CheckViewModel>() {

    private var adapter: QuickAdapter<String>? = null

    override fun getVMClass(): Class<CheckViewModel> = CheckViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("消防巡查")

        initAdapter()

        vb.checkSubmitBtn.click {
            jumpActivity(CheckAddActivity::class.java)
        }

    }

    /**
     * Fills the state view with the empty-state image and message.
     */
    override fun noAnyData() {
        vb.checkStateView.empty(R.drawable.ic_daily_empty5, "暂无巡查信息")
    }

    private fun initAdapter() {
        // The built adapter is kept in the field so the load-more callback can end paging on it.
        adapter = vb.checkRv.quick<String>(R.layout.item_ddevice) {
            // Pull-to-refresh only clears the refreshing flag and reloads nothing.
            onRefresh(vb.checkRefreshLayout) {
                it.isRefreshing = false
            }
            onLoadMore {
                this@CheckActivity.adapter?.loadMoreEnd()
            }
            stateView(vb.checkStateView) {}
            layoutManger {
                LinearLayoutManager(this@CheckActivity)
            }
            bind {
                // Every row gets the same three label strings; the item value is not bound.
                bindView { _, _, holder ->
                    holder.setText(R.id.item_ddevice_lab1, R.string.str_daily_xclx)
                        ?.setText(R.id.item_ddevice_lab2, R.string.str_daily_xcdx)
                        ?.setText(R.id.item_ddevice_lab3, R.string.str_daily_xcsj)
                }
                itemClick { item, _, _ ->
                    CheckInfoActivity.start(this@CheckActivity, item)
                }
            }
            data { HomeDataProvider.createItemList() }
        }.adapter
    }
}
