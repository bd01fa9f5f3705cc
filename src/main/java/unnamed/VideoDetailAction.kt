/*
 * Sealed set of display states for the video detail page: two states that carry video info, the
 * collect state, and whether a collect call succeeded.
 */
package unnamed

import com.syvedex.f_station.bean.TrainVideoInfoBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 *描述：视频详情页的展示状态管理
 */
sealed class VideoDetailAction : IAction {
    data class DetailAction(
        val detailBean: TrainVideoInfoBean
    ) : VideoDetailAction()

    data class DetailItemAction(
        val detailBean: TrainVideoInfoBean
    ) : VideoDetailAction()

    data class CollectStateAction(
        val isCollect: Boolean
    ) : VideoDetailAction()

    data class CollectCallAction(
        val isSuccess: Boolean
    ) : VideoDetailAction()
}
