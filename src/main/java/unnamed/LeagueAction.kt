package unnamed

import com.syvedex.fs_lib.common.delegate.IAction

/**
 * 救援联盟入口的查询结果
 */
sealed class LeagueAction : IAction {
    /**
     * hasLeague 是否已提交申请；reviewStatus 审核状态("2" 为已通过，未申请时为 null)；passCount 已加入的人数
     */
    data class Status(val hasLeague: Boolean, val reviewStatus: String?, val passCount: Int = 0) : LeagueAction()
}
