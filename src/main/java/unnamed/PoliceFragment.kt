/*
 * Shows a paged list of police call records that can be filtered by call type and by a start and
 * end time. Filter changes, the first load, swipe refresh, state-view retry and the PopChange
 * event all go through resetAndLoad. resetAndLoad resets paging and calls requestPage. Load-more
 * calls requestPage directly after advancing the page. The view model is sent the shared fields
 * (page size, page number, time range and type). Its replies come back through onAction, which
 * replaces the list, appends a page or replaces the type list.
 */
package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.PoliceItemBean
import com.syvedex.f_station.bean.PoliceTypeBean
import com.syvedex.f_station.databinding.FragmentPoliceBinding
import com.syvedex.f_station.util.StartEndTimePickerHelp
import com.syvedex.f_station.view.main.MainActivity
import com.syvedex.f_station.view.police.PoliceInfoActivity
import com.syvedex.f_station.viewmodel.main.PoliceViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.click
import com.syvedex.fs_lib.extend.format
import com.syvedex.fs_lib.extend.getColorById
import com.syvedex.fs_lib.extend.initEvent
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.showPickerDialog
import com.syvedex.fs_lib.extend.showToast

class PoliceFragment : BaseVmFragment<FragmentPoliceBinding, PoliceViewModel>() {

    // 出警类型
    private var policeType: PoliceTypeBean? = null

    // 时间选择帮助类
    private var timePickerHelp: StartEndTimePickerHelp? = null

    // 适配器
    private var adapter: QuickAdapter<PoliceItemBean>? = null

    /**
     * Starts empty, and the PopChange reset sets it back to empty. Clearing the time picker sets
     * it to null instead, so a request with no range can carry either value; endTime follows the
     * same rules.
     */
    private var startTime: String? = ""

    private var endTime: String? = ""

    /**
     * One-based page index: load-more raises it, a failed load-more lowers it again, and every
     * reset returns it to 1.
     */
    private var pageNum = 1

    /**
     * Set to 1 by each reset and to 2 by each load-more, and passed as the first argument of every
     * list request.
     */
    private var pageSize = 1

    /**
     * Filled only by TypeListAction, which replaces the whole contents. It is a field of the
     * fragment, so it outlives the view and is cleared in onDestroyView.
     */
    private val typeList: ArrayList<PoliceTypeBean> by lazy {
        arrayListOf()
    }

    private fun showTypePicker() {
        // An empty list means the types have not arrived yet, so a toast is shown instead of an
        // empty picker.
        if (typeList.isEmpty()) {
            showToast("数据加载中，请稍后...")
            return
        }
        requireContext().showPickerDialog(
            confirmColor = com.syvedex.fs_lib.R.color.C41335,
            list = typeList
        ) {
            // Picking a type reloads page 1 on the getDatas path without forcing the refresh
            // spinner, since showRefresh is false.
            policeType = it.item
            vb?.policeTypeTxt?.text = it.item?.name
            resetAndLoad(true, false)
        }
    }

    override fun onAction(action: IAction?) {
        when (action) {
            is PoliceAction.SetListAction -> {
                // 设置适配器数据
                showItems(action.list)
            }

            is PoliceAction.AddListAction -> {
                // 添加更多数据列表
                appendItems(action.list)
            }

            is PoliceAction.TypeListAction -> {
                // 设置类型
                typeList.clear()
                typeList += action.list
            }

            else -> {}
        }
    }

    override fun back() {
        (fragmentActivity as? MainActivity)?.onBackPressed()
    }

    override fun initAll() {
        initDefaultBar(vb?.root, com.syvedex.fs_lib.R.drawable.svg_back_white)
        setBarTitle("出警信息")

        // Clears every filter and its label, then reloads page 1 on the getList path with the
        // refresh spinner shown.
        this.initEvent<MSMSelectedEB>("PopChange") {
            policeType = null
            startTime = ""
            endTime = ""
            vb?.policeTimeTxt?.text = null
            vb?.policeTypeTxt?.text = null
            resetAndLoad(false, true)
        }

        vb?.policeTypeLayout?.click {
            showTypePicker()
        }

        vb?.policeTimeLayout?.click {
            showTimePicker()
        }

        initRecyclerView()
        // The first load requests page 1 through getDatas, and the default showRefresh shows the
        // spinner.
        resetAndLoad(true)
    }

    override fun noAnyData() {
        adapter.noAnyData(
            vb?.policeRefreshLayout, vb?.policeStateView,
            R.drawable.ic_daily_empty7,
            emptyStr = "暂无出警信息"
        )
    }

    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }

    override fun onDestroyView() {
        // Without this, a recreated view would offer the previous types in the picker before a new
        // TypeListAction arrives.
        typeList.clear()
        super.onDestroyView()
    }

    // 加载更多数据
    private fun appendItems(list: List<PoliceItemBean>) {
        adapter.addListData(list)
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(vb?.policeRefreshLayout, vb?.policeStateView)
    }

    override fun reqLoadMoreFailed(msg: String?) {
        super.reqLoadMoreFailed(msg)
        // Undoes the increment made in onLoadMore, so the next attempt asks for the same page. For
        // example, if page 3 fails the counter drops to 2 and the next load-more requests 3 again.
        // The guard keeps it from going below 1.
        if (pageNum > 1) pageNum--
        adapter.loadMoreFail()
    }

    private fun initRecyclerView() {

        adapter = vb?.policeRv?.quick<PoliceItemBean>(R.layout.item_police) {

            layoutManger {
                LinearLayoutManager(requireContext())
            }

            // 无网络连接或其他请求失败，显示StateView重新加载
            stateView(vb?.policeStateView) {
                resetAndLoad(true)
            }

            onRefresh(vb?.policeRefreshLayout) {
                resetAndLoad(false)
            }

            // 滑动加载更多
            onLoadMore {
                // The page is advanced before the request, so requestPage sends the new number
                // through getList.
                pageNum++
                pageSize = 2
                requestPage()
            }

            bind {
                bindView { bean, _, holder ->
                    holder.setText(
                        R.id.item_police_contentTxt,
                        bean.addrTypeName.valueOrDefault()
                    ).setText(
                        R.id.item_police_titleTxt,
                        bean.emergencyTypeName.valueOrDefault()
                    )
                        .bindStatusText(bean)
                        .setText(
                            R.id.item_police_addressTxt,
                            "地址： ${bean.alarmAddress.valueOrDefault()}"
                        )
                        .setText(
                            R.id.item_police_timeTxt,
                            "时间： ${bean.alarmTime.valueOrDefault()}"
                        )
                }
                itemClick { bean, _, _ ->
                    PoliceInfoActivity.start(requireContext(), bean.id)
                }
            }

        }?.adapter
    }

    // 刷新重新加载页面
    private fun resetAndLoad(updateDate: Boolean, showRefresh: Boolean = true) {
        // The type and time pickers pass false here so the list reloads without the spinner
        // appearing.
        if (showRefresh) {
            vb?.policeRefreshLayout?.isRefreshing = true
        }
        pageNum = 1
        pageSize = 1
        // Load-more is switched off before page 1 is requested, so paging restarts from the first
        // page.
        adapter?.loadMoreEnable(false)
        requestPage(updateDate)
    }

    // 请求出警信息列表
    private fun requestPage(updateDate: Boolean = false) {
        // Picker changes, the first load and the state-view retry pass true and call getDatas.
        // Swipe refresh, the PopChange reset and every load-more page call getList.
        if (updateDate) {
            vm?.getDatas(pageSize, pageNum, startTime, endTime, policeType)
        } else {
            vm?.getList(pageSize, pageNum, startTime, endTime, policeType)
        }
    }

    // 加载数据到RecyclerView中
    private fun showItems(list: List<PoliceItemBean>?) {
        // A null list is passed on as null rather than as an empty list.
        adapter.setListData(list?.toMutableList(), vb?.policeRefreshLayout, vb?.policeStateView)
    }

    // 绑定状态显示
    private fun BaseViewHolder.bindStatusText(bean: PoliceItemBean): BaseViewHolder {
        // Status 4 is the only value that gets the _80C269 colour; every other status uses C41335.
        val isClose = bean.status == 4
        val textView = getView<TextView>(R.id.item_police_stateTxt)
        textView.text = bean.getStatusStr()
        textView.setTextColor(getColorById(if (isClose) R.color._80C269 else com.syvedex.fs_lib.R.color.C41335))
        return this
    }

    private fun showTimePicker() {
        // The helper is built on first use, registered as an observer of the fragment lifecycle,
        // and reused by later taps.
        if (timePickerHelp == null) {
            timePickerHelp = StartEndTimePickerHelp(requireContext()).apply {
                // Both ends null means the range was cleared, so both times and the label are
                // emptied. Otherwise each end is formatted and shown on two lines through %n.
                // Either way, page 1 is then reloaded on the getDatas path without the spinner.
                onDateSelected = { start, end ->
                    if (start == null && end == null) {
                        startTime = null
                        endTime = null
                        vb?.policeTimeTxt?.text = null
                    } else {
                        startTime = start?.format()
                        endTime = end?.format()
                        vb?.policeTimeTxt?.text = String.format("%s到%n%s", startTime, endTime)
                    }
                    resetAndLoad(true, false)
                }
                lifecycle.addObserver(this)
            }
        }
        timePickerHelp?.showStartPickerDialog()
    }

    // 懒加载
    override val isLazy = true

    override fun getViewModelClass() = PoliceViewModel::class.java

}
