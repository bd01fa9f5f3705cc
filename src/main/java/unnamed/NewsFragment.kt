/*
 * Shows news in tabbed pages. initAll sets up the default bar, the search menu and the title, and
 * then asks NewsViewModel for the news tags. When a NewsFragmentsAction arrives, its fragments and
 * tags build a new pager adapter, and the tab layout is linked to that pager. Tapping the menu
 * item opens NewsSearchActivity before the base handling runs.
 */
package unnamed

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.syvedex.f_station.R
import com.syvedex.f_station.bean.NewsTagBean
import com.syvedex.f_station.databinding.FragmentNewsBinding
import com.syvedex.f_station.view.index.NewsSearchActivity
import com.syvedex.f_station.viewmodel.index.NewsViewModel
import com.syvedex.fs_lib.common.BaseVPAdapter
import com.syvedex.fs_lib.common.delegate.IAction

class NewsFragment : BaseVmFragment<FragmentNewsBinding, NewsViewModel>() {
    private var adapter: BaseVPAdapter? = null

    override fun onAction(action: IAction?) {
        if (action is NewsActions.NewsFragmentsAction) {
            setupViewPager(action.list, action.tags)
        }
    }

    fun setupViewPager(fragments: List<Fragment>, tags: List<NewsTagBean>) {
        // Tab titles come from each tag's name, so tags and fragments are paired by list position.
        val titles = tags.map { it.name }.toTypedArray()
        adapter = BaseVPAdapter(childFragmentManager, fragments, titles)
        vb?.newsVp?.run {
            this.adapter = this@NewsFragment.adapter
            // The offscreen limit equals the fragment count, so no page is released while the user
            // switches tabs.
            offscreenPageLimit = fragments.size
        }
        vb?.newsTabLayout?.run {
            for (i in titles) {
                addTab(newTab())
            }
            setupWithViewPager(vb?.newsVp)
        }
    }

    override fun initAll() {
        initDefaultBar(vb?.root)
        setMenu(R.menu.train_search_menu)
        setBarTitle("消防资讯")
        vm?.getNewsTags()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        NewsSearchActivity.launch(requireContext())
        return super.onMenuItemClick(item)
    }

    override val isLazy = true
    override fun getViewModelClass() = NewsViewModel::class.java

}
