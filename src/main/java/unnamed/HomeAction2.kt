/*
 * Defines the closed set of home-screen actions, each an IAction carrying a banner list, a
 * possibly null police list, or an area list.
 */
package unnamed

import com.syvedex.f_station.bean.FSBannerBean
import com.syvedex.f_station.bean.HomePoliceBean
import com.syvedex.f_station.bean.HomeRVBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class HomeAction2 : IAction {
    data class BannerAction(val list: MutableList<FSBannerBean>) : HomeAction2()
    data class OutPoliceAction(val data: List<HomePoliceBean>?) : HomeAction2()
    data class AreaAction(val data: MutableList<HomeRVBean>) : HomeAction2()
}
