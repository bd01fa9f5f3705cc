/*
 * Sealed set of IAction messages for the home screen, each a data class carrying one list:
 * banners, training tags or training videos. Only SetVideoListAction accepts a null list.
 */
package unnamed

import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.TrainTagBean
import com.syvedex.f_station.bean.TrainVideoItemBean
import com.syvedex.fs_lib.common.delegate.IAction

/**
 *@Description : 首页操作和更新
 */
sealed class HomeAction : IAction {
    data class BannerAction(val banners: List<FSBannerBean>) : HomeAction()
    data class TagAction(val tags: List<TrainTagBean>) : HomeAction()
    data class SetVideoListAction(val list: List<TrainVideoItemBean>?) : HomeAction()

    data class AddVideoListAction(val list: List<TrainVideoItemBean>) : HomeAction()
}
