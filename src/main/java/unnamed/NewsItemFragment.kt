/*
 * Shows a paged news list for the ids passed in through the fragment arguments. A refresh resets
 * paging to page 1 and asks the view model for data. A load-more increases the page number and
 * asks again. Results come back through onAction, which replaces the adapter data or appends to
 * it. The empty, no-more and failure callbacks update the refresh layout, the state view and the
 * load-more footer. initAll must run before any request, because it reads the ids and creates the
 * adapter.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.f_station.databinding.FragmentNewsItemBinding
import com.syvedex.f_station.viewmodel.index.NewsItemViewModel
import com.syvedex.fs_lib.common.delegate.IAction
import com.syvedex.fs_lib.extend.addListData
import com.syvedex.fs_lib.extend.loadMoreEnable
import com.syvedex.fs_lib.extend.loadMoreEnd
import com.syvedex.fs_lib.extend.loadMoreFail
import com.syvedex.fs_lib.extend.noAnyData
import com.syvedex.fs_lib.extend.property
import com.syvedex.fs_lib.extend.reqFailed
import com.syvedex.fs_lib.extend.setListData
import com.syvedex.fs_lib.extend.setOnLoadMoreListener
import unnamed.NewsActions.NewsLoadMoreSuccess
import unnamed.NewsActions.NewsRefreshSuccess

class NewsItemFragment : BaseVmFragment<FragmentNewsItemBinding, NewsItemViewModel>() {

    var adapter: NewsAdapter? = null
    private var ids = ""

    companion object {
        /**
         * The ids are kept in the arguments Bundle, and initAll reads them back.
         */
        fun newInstance(ids: String) = NewsItemFragment().also {
            it.arguments = Bundle().apply {
                putString("ids", ids)
            }
        }
    }

    override fun onAction(action: IAction?) {
        when (action) {
            is NewsRefreshSuccess -> showList(action.items)
            is NewsLoadMoreSuccess -> appendList(action.items)
        }
    }

    override fun getViewModelClass() = NewsItemViewModel::class.java

    private fun appendList(list: MutableList<NewsItemBean2>) {
        adapter.addListData(list)
    }

    override fun initAll() {
        // A missing ids argument becomes an empty string, and the request still goes ahead.
        ids = arguments?.getString("ids") ?: ""
        initViews()
        refreshList(true)
    }

    private fun initViews() {
        vb?.niStateView?.refreshBtnClick = { refreshList(true) }
        vb?.niRefreshLayout?.property { refreshList(false) }
        adapter = NewsAdapter().also {
            it.setOnLoadMoreListener {
                // Load-more sends pageSize 2, while a refresh sends 1. The view model decides what
                // those values mean. For example, after a refresh the first load-more asks for
                // pageNo 2.
                pageSize = 2
                ++pageNo
                requestData()
            }
        }

        vb?.niRV?.let {
            it.setLayoutManager(LinearLayoutManager(requireContext()))
            it.adapter = adapter
        }
    }

    private var pageNo = 1
    private var pageSize = 1

    private fun refreshList(isShowFirstLoading: Boolean) {
        // The retry button and the first load pass true to show the spinner. Pull-to-refresh
        // passes false.
        vb?.niRefreshLayout?.isRefreshing = isShowFirstLoading
        pageNo = 1
        pageSize = 1
        // Load-more is disabled while the first page is being requested.
        adapter?.loadMoreEnable(false)
        requestData()
    }

    private fun requestData() {
        vm?.loadNewsList(ids, pageNo, pageSize)
    }

    private fun showList(list: MutableList<NewsItemBean2>) {
        adapter.setListData(list, vb?.niRefreshLayout, vb?.niStateView)
    }

    override fun noAnyData() {
        adapter.noAnyData(vb?.niRefreshLayout, vb?.niStateView)
    }

    override fun noLoadMoreData() {
        adapter.loadMoreEnd()
    }

    override fun reqFailed(message: String?) {
        super.reqFailed(message)
        adapter.reqFailed(vb?.niRefreshLayout, vb?.niStateView)
    }

    override fun reqLoadMoreFailed(message: String?) {
        super.reqLoadMoreFailed(message)
        // pageNo was increased before the request, so a failed load-more rolls it back. For
        // example, if pageNo 3 fails it becomes 2, and the next attempt asks for 3 again. The
        // check stops pageNo from dropping below 1.
        if (pageNo > 1) --pageNo
        adapter.loadMoreFail()
    }

    override val isLazy = true
}
