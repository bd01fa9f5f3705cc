package unnamed

import com.syvedex.f_station.bean.KeyValueBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 消防设施 的 Action
 */
sealed class FireAction : IAction {

    /**
     * 下载任务栏中 带动画的任务
     *
     * @property isDown Boolean
     */
    data class TaskSubtAction(val isDown: Boolean) : FireAction()

    /**
     * 报警信息 和 故障处置
     *
     * @property alarmList List<KeyValueBean> 报警信息
     * @property handlingList List<KeyValueBean> 故障处置
     */
    data class FireKeyValueAction(
        val alarmList: List<KeyValueBean>,
        val handlingList: List<KeyValueBean>
    ) : FireAction()

}
