/*
 * Shows a paged list of keeper task items and reloads it from page one when the fragment becomes
 * visible, when a picker result changes the type filter, or when the state view's retry fires.
 * Each load goes through the nested view model, which calls the repository with page number and
 * type. On success it hands the records to setOrAddList with one callback that sends a set action
 * and one that sends an add action, and onAction applies these to the adapter. A task-submitted
 * event patches the matching row in place. Empty, failed and first-page results also stop the
 * parent fragment's refresh.
 */
package com.syvedex.f_station.view.keeper2.task

import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperTaskItemBean
import com.syvedex.f_station.common.FSViewModel
import com.syvedex.f_station.databinding.FragmentKtBinding
import com.syvedex.f_station.view.keeper2.KeeperTaskInfoActivity
import com.syvedex.f_station.view.keeper2.KeeperTaskSubActivity
import com.syvedex.f_station.view.keeper2.KeeperTaskSubFireActivity
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.content.DefaultPickerViewBean
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.itemDecoration
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.dsl.http
import com.syvedex.fs_lib.dsl.loading
import com.syvedex.fs_lib.dsl.request
import com.syvedex.fs_lib.dsl.success
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.callPhone
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.isNull
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.noDialogHttpLoader
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.http.HttpLoader
import com.syvedex.fs_lib.http.PageBean
import com.syvedex.fs_lib.http.waitFS
import com.syvedex.fs_lib.util.sys.L
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider
import unnamed.BaseViewModelHolder
import unnamed.KeeperAction
import unnamed.KeeperRepository
import unnamed.KeeperTaskFragment
import unnamed.valueOrDefault
import unnamed.setLimitText

/**
 * 代维工程列表
 * 工程已交    = 1已读
 * @see KeeperRepository.getTaskList
 * @see KeeperAction.KTaskAddAction
 * @see KeeperAction.KTaskSetAction
 */
class KTaskFragment : BaseViewModelHolder<FragmentKtBinding, KTaskFragment.KTaskViewModel>() {
    /**
     * 1 marks a fresh first-page load and 2 a load-more; requestList uses 2 to pick the loader
     * that shows no dialog.
     */
    private var state = 1
    /**
     * Page number starting at 1: load-more raises it, a failed load-more lowers it again, and
     * every reload resets it to 1.
     */
    private var pageNo = 1

    /**
     * Filter passed to getTaskList; a picker result replaces it with the chosen bean's id.
     */
    private var type = "-1"

    private var adapter: QuickAdapter<KeeperTaskItemBean>? = null

    override fun getViewModelClass() = KTaskViewModel::class.java
    override val isLazy = true

    override fun initAll() {
        // A new filter invalidates the current pages, so the list reloads from page 1 rather than
        // appending.
        initEvent<DefaultPickerViewBean>("keeper2TaskPickerViewResult") {
            this@KTaskFragment.type = this.id
            onVisibilityChanged(true)
        }
        // The payload is a task id; the scan keeps the last matching index, so with duplicate ids
        // only the last row is updated.
        initEvent<String>("keeper2TaskListSubDown") {
            var position = -1//找到对应的位置 更新数据
            adapter?.data?.forEachIndexed { index, bean ->
                if (bean.id == this) {
                    position = index
                }
            }
            if (position == -1) {
                L.e("未找到 工单列表id【$this】，直接刷新整个列表。。。")
                onVisibilityChanged(true)//未找到 直接刷新列表吧
            } else {
                L.i("局部刷新成功。。。")
                // Status "1" makes bindView pass true to setGone for the line and the button, so
                // only that row is redrawn.
                adapter?.getItem(position)?.status = "1"
                adapter?.notifyItemChanged(position)
            }
        }
        initAdapter()
    }


    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        // A hidden fragment with a live adapter does nothing; a null adapter still triggers a
        // load.
        if (adapter.isNull() || isVisibleToUser) {
            pageNo = 1
            state = 1
            loadList()
            // Load-more stays off while page 1 is reloading, so a scroll cannot request page 2
            // before the first page arrives.
            adapter?.loadMoreEnable(false)
        }
    }


    private fun initAdapter() {
        // If the binding or RecyclerView is null, adapter stays null and every later adapter call
        // is skipped.
        adapter = vb?.ktRV?.quick<KeeperTaskItemBean>(R.layout.item_keeper_task) {
            layoutManger { LinearLayoutManager(requireContext()) }
            itemDecoration { listOf(RecyclerViewDivider(requireContext(), 0, R.dimen.default_padding, R.color.bg_color)) }
            stateView(vb?.ktStateView) { onVisibilityChanged(true) }
            onLoadMore {
                // Example: with page 2 shown, this requests page 3 with state 2.
                pageNo++
                state = 2
                loadList()
            }
            bind {
                bindView { item, _, holder ->
                    val isUnread = item.status == "1"
                    val viewHolder = holder.setGone(R.id.itemKTLine, isUnread)//显示已读
                            .setGone(R.id.itemKTBtn, isUnread)//显示按钮
                            .setImageResource(R.id.itemKTIcon, item.getIcon())
                            .setText(R.id.itemKTTitleTxt, item.targetName.valueOrDefault(""))
                            .setText(R.id.itemKTContentTxt, item.orderDesc.valueOrDefault(""))
                            .setText(R.id.itemKTTimeTxt, item.reportAt.valueOrDefault(""))
                    viewHolder.setLimitText(R.id.itemKTNameTxt, item.contact.valueOrDefault(""), 10, 11)
                    viewHolder.setText(R.id.itemKTPhoneTxt, item.tel.valueOrDefault(""))
                }
                itemClick { item, _, _ ->
                    KeeperTaskInfoActivity.start(requireContext(), item.id, item.type)
                }
                // Registers three child views: itemKTBtn opens a submission screen, and the other
                // two dial item.tel.
                addChildViewClick { intArrayOf(R.id.itemKTI2, R.id.itemKTPhoneTxt, R.id.itemKTBtn) }
                itemChildViewClick { item, _, view ->
                    if (view.id == R.id.itemKTBtn) {
                        // Type "2" opens the fire submission screen; any other type opens the
                        // general one.
                        if (item.type == "2") {
                            KeeperTaskSubFireActivity.start(requireContext(), item.id)
                        } else {
                            KeeperTaskSubActivity.start(requireContext(), item.id)
                        }
                    } else {
                        context?.callPhone(item.tel)
                    }
                }
            }
        }?.adapter
    }


    private fun loadList() {
        vm?.requestList(state, pageNo, type)
    }


    override fun onAction(action: IAction?) {
        when (action) {
            is KeeperAction.KTaskSetAction -> {
                // Replaces the whole list and updates the state view, then ends the parent's
                // pull-to-refresh.
                adapter?.setListData(action.list?.toMutableList(), layout = vb?.ktStateView)
                refreshParent()
            }
            is KeeperAction.KTaskAddAction -> adapter?.addListData(action.list)
        }
    }


    private fun refreshParent() {
        (parentFragment as? KeeperTaskFragment)?.stopRefresh()//停止刷新 没有数据了等
    }


    /**
     * 刷新请求
     * @see noAnyData 第一次请求完毕
     * @see noLoadMoreData 最后一页数据
     * @see reqFailed 请求失败
     * @see reqLoadMoreFailed 加载失败 显示加载更多失败
     */
    override fun noAnyData() {
        // The first request came back empty, so the state view shows the empty text with no
        // drawable and the parent refresh stops.
        adapter.noAnyData(stateView = vb?.ktStateView, drawable = 0, emptyStr = "暂无数据")
        refreshParent()
    }

    override fun noLoadMoreData() {
        // The last page was reached, so the adapter ends load-more.
        adapter?.loadMoreEnd()
    }

    override fun reqFailed(s: String?) {
        super.reqFailed(s)
        adapter.reqFailed(stateView = vb?.ktStateView)
        refreshParent()
    }

    override fun reqLoadMoreFailed(s: String?) {
        super.reqLoadMoreFailed(s)
        // Rolls back the page so the next load-more asks for the same page again: page 3 fails,
        // pageNo drops to 2, and the next scroll requests 3. The guard keeps pageNo at 1 or above.
        if (pageNo > 1) pageNo--
        adapter?.loadMoreFail()
    }

    @Suppress("MoveLambdaOutsideParentheses")
    class KTaskViewModel : FSViewModel<KeeperRepository, KeeperAction>() {
        fun requestList(state: Int, pageNo: Int, type: String) {
            http<PageBean<KeeperTaskItemBean>> {
                // A load-more never shows a dialog. A first-page load passes state on as
                // the loader state.
                loading { if (state == 2) noDialogHttpLoader(state) else HttpLoader(state = state) }
                // The repository is called with the page and type captured at the time of the
                // call, not the fragment's current fields.
                request { getModel().getTaskList(pageNo, type).waitFS() }
                success { setOrAddList(it?.records, state, { sendAction(KeeperAction.KTaskSetAction(it)) }, { sendAction(KeeperAction.KTaskAddAction(it)) }) }
            }
        }
    }
}
