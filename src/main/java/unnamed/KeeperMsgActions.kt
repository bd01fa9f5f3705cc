package unnamed

import com.syvedex.f_station.bean.KeeperMsgItemBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 管家消息列表的 Action: 首页替换列表, 加载更多追加到末尾
 */
sealed class KeeperMsgActions : IAction {
    data class SetListAction(val list: List<KeeperMsgItemBean>) : KeeperMsgActions()
    data class AppendListAction(val list: List<KeeperMsgItemBean>) : KeeperMsgActions()
}
