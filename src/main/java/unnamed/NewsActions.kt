package unnamed

import androidx.fragment.app.Fragment
import com.syvedex.f_station.bean.NewsTagBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class NewsActions : IAction {

    /**
     * Carries the tag beans and the fragment list together in one action.
     */
    data class NewsFragmentsAction(val tags: List<NewsTagBean>,
                                   val list: List<Fragment>)
        : NewsActions()
}
