package unnamed

import com.syvedex.f_station.bean.NewsItemBean2
import com.syvedex.f_station.bean.TrainHistorySearchBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 资讯搜索页(NewsSearchActivity)的状态
 */
sealed class SearchAction : IAction {
    /** 搜索结果第一页 */
    data class SetList(val list: MutableList<NewsItemBean2>) : SearchAction()

    /** 搜索结果后续页 */
    data class AddList(val list: MutableList<NewsItemBean2>) : SearchAction()

    /** 本地搜索历史 */
    data class History(val history: List<TrainHistorySearchBean>?) : SearchAction()

    /** 搜索历史已清空 */
    object Empty : SearchAction()

    /** 搜索失败（登录失效） */
    object Failed : SearchAction()
}
