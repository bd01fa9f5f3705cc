/*
 * Sealed IAction results that either replace or append a list of NeedItemBean, or set a possibly
 * null NeedInfoBean.
 */
package unnamed

import com.syvedex.f_station.bean.NeedInfoBean
import com.syvedex.f_station.bean.NeedItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class NeedAction : IAction {
    data class SetListAction(val list : List<NeedItemBean>) : NeedAction()
    data class AddListAction(val list: List<NeedItemBean>) : NeedAction()
    data class SetInfoAction(val bean: NeedInfoBean?) : NeedAction()
}
