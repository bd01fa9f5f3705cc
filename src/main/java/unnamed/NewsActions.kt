/*
 * Lists the results the news screen's logic can emit as IAction values: tab tags with their
 * fragments, a loaded detail that may be null, and list items from a first-page refresh or from a
 * later page.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.NewsDetailBean
import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.f_station.bean.NewsTagBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class NewsActions : IAction {

    data class NewsFragmentsAction(val tags: List<NewsTagBean>,
                                   val list: List<Fragment>)
        : NewsActions()

    /** 资讯详情 */
    data class Loaded(val bean: NewsDetailBean?) : NewsActions()

    /** 资讯列表第一页 */
    data class NewsRefreshSuccess(val items: MutableList<NewsItemBean2>) : NewsActions()

    /** 资讯列表后续页 */
    data class NewsLoadMoreSuccess(val items: MutableList<NewsItemBean2>) : NewsActions()
}
