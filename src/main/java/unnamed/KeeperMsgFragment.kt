/*
 * Shows a paged list of keeper messages fetched through KeeperMsgViewModel, with pull-to-refresh,
 * load-more, and a state view for empty or failed results. The two request methods set pageNum and
 * loadMode, then call getMsgList. Results come back as actions that either replace or append the
 * list. Empty and failure callbacks go to the adapter helpers, which share the same refresh layout
 * and state view. The adapter has to be built before the first request so these callbacks have
 * something to fill.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.KeeperMsgItemBean
import com.syvedex.f_station.databinding.FragmentKeeperMsgBinding
import com.syvedex.f_station.viewmodel.keeper2.KeeperMsgViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.dsl.QuickAdapter
import com.syvedex.fs_lib.dsl.bind
import com.syvedex.fs_lib.dsl.itemDecoration
import com.syvedex.fs_lib.dsl.layoutManger
import com.syvedex.fs_lib.dsl.onLoadMore
import com.syvedex.fs_lib.dsl.onRefresh
import com.syvedex.fs_lib.dsl.quick
import com.syvedex.fs_lib.dsl.stateView
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.widget.basic.RecyclerViewDivider

class KeeperMsgFragment : BaseVmFragment<FragmentKeeperMsgBinding, KeeperMsgViewModel>() {

    /**
     * Null until initAdapter runs. The list helpers below are called on it directly, as extensions
     * on a nullable receiver.
     */
    private var adapter: QuickAdapter<KeeperMsgItemBean>? = null
    /**
     * The page index sent with each request. It is reset to 1 on refresh and stepped back when a
     * load-more fails, so it tracks the last page actually shown.
     */
    private var pageNum: Int = 1
    // 1 = first page / refresh, 2 = load more
    private var loadMode: Int = 1

    override fun getViewModelClass() = KeeperMsgViewModel::class.java

    override val isLazy = true

    /**
     * The spinner is switched on by hand because this first load does not come from a swipe.
     */
    override fun initAll() {
        initDefaultBar(vb?.root, com.syvedex.fs_lib.R.drawable.svg_back_white)
        setBarTitle("消息")
        initAdapter()
        vb?.kmsgRefreshLayout?.setRefreshing(true)
        requestFirstPage()
    }

    /**
     * SetListAction replaces the whole list and updates the refresh layout and state view.
     * AppendListAction adds the next page's rows at the end.
     */
    override fun onAction(action: IAction?) {
        if (action is KeeperMsgActions.SetListAction) {
            adapter.setListData(action.list.toMutableList(), vb?.kmsgRefreshLayout, vb?.kmsgStateView)
        } else if (action is KeeperMsgActions.AppendListAction) {
            adapter.addListData(action.list)
        }
    }

    override fun noAnyData() {
        adapter.noAnyData(vb?.kmsgRefreshLayout, vb?.kmsgStateView)
    }

    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }

    override fun reqFailed(msg: String?) {
        super.reqFailed(msg)
        adapter.reqFailed(vb?.kmsgRefreshLayout, vb?.kmsgStateView)
    }

    /**
     * Steps the page back so the next load-more asks for the same page again. For example, a
     * failed request for page 3 leaves pageNum at 2, and the retry requests page 3. The guard
     * keeps it from dropping below 1.
     */
    override fun reqLoadMoreFailed(errMsg: String?) {
        super.reqLoadMoreFailed(errMsg)
        if (pageNum > 1) pageNum -= 1
        adapter.loadMoreFail()
    }

    private fun initAdapter() {
        adapter = vb?.kmsgRV?.quick<KeeperMsgItemBean>(R.layout.item_keeper_msg) {

            layoutManger {
                LinearLayoutManager(requireContext())
            }

            itemDecoration {
                mutableListOf(RecyclerViewDivider.getDefaultDivider2(requireContext()))
            }

            // A retry from the state view restarts at page 1 and shows the spinner itself.
            stateView(vb?.kmsgStateView) {
                vb?.kmsgRefreshLayout?.setRefreshing(true)
                requestFirstPage()
            }

            onRefresh(vb?.kmsgRefreshLayout) {
                requestFirstPage()
            }

            onLoadMore {
                requestNextPage()
            }

            bind {
                bindView { item, _, holder ->
                    holder.setText(R.id.itemKMTitleTxt, item.title)
                        .setText(R.id.itemKMContentTxt, item.messageContent)
                        .setText(R.id.itemKMTimeTxt, item.createTime)
                        .setImageResource(R.id.itemKMPic, item.icon)
                }
            }

        }?.adapter
    }

    private fun requestNextPage() {
        loadMode = 2
        pageNum += 1
        requestData()
    }

    /**
     * Load-more is turned off while the first page is requested, so it cannot fire while the list
     * is being replaced.
     */
    private fun requestFirstPage() {
        loadMode = 1
        pageNum = 1
        adapter?.loadMoreEnable(false)
        requestData()
    }

    /**
     * Sends the current mode and page, both of which the two request methods set just before this
     * call.
     */
    private fun requestData() {
        vm?.getMsgList(loadMode, pageNum)
    }
}
