/*
 * A sealed set of IAction messages for sign data: sign info that may be null, downloaded file
 * paths, and a submit by id.
 */
package unnamed

import com.syvedex.f_station.bean.KeeperPSignBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class SignAction : IAction {
    /**
     * 设置签到数据
     */
    data class SignInfoAction(val bean: KeeperPSignBean?) : SignAction()


    /**
     * 下载完成的文件路径
     */
    data class FileDownloadAction(val list: List<String>) : SignAction()


    data class SignSubmitAction(val id: String) : SignAction()
}
