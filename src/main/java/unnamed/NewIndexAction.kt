/*
 * States that the new home page emits to its fragment. Because the class is sealed, a when over
 * NewIndexAction can cover every case without an else branch.
 */
package unnamed

import com.syvedex.f_station.bean.IndexHotBean
import com.syvedex.f_station.bean.IndexPageBean
import com.syvedex.f_station.location.FrequentlyCityBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 新首页(NewIndexFragment)的状态
 */
sealed class NewIndexAction : IAction {
    /** 首页内容 */
    data class Loaded(val bean: IndexPageBean?) : NewIndexAction()

    /** 城市热门文章，至少一条 */
    data class HotLoaded(val hotDatas: List<IndexHotBean>) : NewIndexAction()

    /**
     * Carries no data, so one object serves every emission of this state.
     */
    object LoginRequired : NewIndexAction()

    /** 上次定位的城市，没有时为 null */
    data class LocationFound(val location: FrequentlyCityBean?) : NewIndexAction()

    /** 用户信息和站点已保存 */
    object SiteInfoUpdated : NewIndexAction()
}
