/*
 * Closed set of IAction types for the main page: banner and news lists, plus a site-list action
 * whose mutable unit payload defaults to null.
 */
package unnamed

import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.NewsItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class MainPageAction : IAction {
    data class BannerAction(val list: MutableList<FSBannerBean>) : MainPageAction()
    data class NewsAction(val list: MutableList<NewsItemBean>) : MainPageAction()
    data class SiteListAction(var unit: Any? = null) : MainPageAction()
}
