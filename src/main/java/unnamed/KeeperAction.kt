package unnamed

import com.syvedex.f_station.bean.KeeperOrderBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * The class is sealed, so a when over these actions can list every case without an else branch.
 */
sealed class KeeperAction : IAction {

    data class ListAction(val list: MutableList<KeeperOrderBean>) : KeeperAction()

    data class CancelAction(val position: Int) : KeeperAction()

    data class DeleteAction(val position: Int) : KeeperAction()

    data class DownloadFileAction(val list: MutableList<String>) : KeeperAction()

    data class AutoCancelAction(val isSuccess: Boolean) : KeeperAction()
}
