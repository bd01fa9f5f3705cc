/*
 * Lists station staff in a pull-to-refresh RecyclerView. initView builds the adapter, turns the
 * refresh spinner on and asks the view model for the staff list. The result comes back through
 * callAction as a StaffAction.ListAction, and the list goes to setListData along with the refresh
 * layout and state view. Empty and failed responses arrive through noAnyData and reqFailed and go
 * to the matching adapter extensions with the same two views. Tapping a row opens
 * PeopleInfoActivity for that staff member's id.
 */
package com.syvedex.f_station.view.fs

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.syvedex.f_station.R
import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.f_station.common.FSVBActivity
import com.syvedex.f_station.databinding.ActivityPeopleBinding
import com.syvedex.f_station.viewmodel.fs.PeopleViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setImageData
import com.syvedex.fs_lib.extend.setListData

import unnamed.StaffAction
import unnamed.valueOrDefault

/**
 * 站员Activity
 */
class PeopleActivity : FSVBActivity<ActivityPeopleBinding, PeopleViewModel>() {

    /**
     * Null until setupAdapter runs; the response callbacks call extensions on this nullable value,
     * so setupAdapter has to run before the first request.
     */
    private var adapter: QuickAdapter<StaffItemBean>? = null

    private fun setupAdapter() {
        adapter = vb.peopleRv.quick<StaffItemBean>(R.layout.item_people) {
            layoutManger { LinearLayoutManager(this@PeopleActivity) }
            onRefresh(vb.peopleRefreshLayout) { vm?.getStaffList() }
            // A retry from the state view turns the spinner on before reloading, the same way the
            // first load does.
            stateView(vb.peopleStateView) {
                vb.peopleRefreshLayout.isRefreshing = true
                vm?.getStaffList()
            }
            // Load-more fetches nothing and ends loading at once, so the list never grows beyond
            // the data passed to setListData.
            onLoadMore { adapter?.loadMoreEnd() }
            bind {
                // Each text field passes through valueOrDefault before it is shown, and ic_logo is
                // the placeholder for the photo.
                bindView { data, pos, view ->
                    view.setImageData(
                        R.id.item_people_pic,
                        data.headUrl,
                        placeholder = R.drawable.ic_logo
                    )
                        .setText(R.id.item_people_nameTxt, data.name.valueOrDefault())
                        .setText(R.id.item_people_sexTxt, data.genderName.valueOrDefault())
                        .setText(R.id.item_people_noTxt, data.documentCode.valueOrDefault())
                        .setText(R.id.item_people_zTxt, data.mircoName.valueOrDefault())
                }
                itemClick { data, _, _ ->
                    PeopleInfoActivity.start(this@PeopleActivity, data.id)
                }
            }
        }.adapter
    }

    override fun callAction(action: IAction?) {
        when (action) {
            is StaffAction.ListAction -> {
                // toMutableList copies the received list for the adapter; a null list stays null
                // through the safe call.
                adapter.setListData(action.list?.toMutableList(), vb.peopleRefreshLayout, vb.peopleStateView)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarTitle("站员管理")
        // The adapter is built before the request is sent, so the response has an adapter to fill.
        setupAdapter()
        vb.peopleRefreshLayout.isRefreshing = true
        vm?.getStaffList()
    }

    override fun getVMClass(): Class<PeopleViewModel> = PeopleViewModel::class.java
    override fun noAnyData() {
        adapter.noAnyData(vb.peopleRefreshLayout, vb.peopleStateView)
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(vb.peopleRefreshLayout, vb.peopleStateView)
    }
}
