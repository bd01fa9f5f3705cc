/*
 * Sealed set of action messages for company screens: one carries the unit list, the other a unit
 * info bean that may be null.
 */
package unnamed

import com.syvedex.f_station.bean.UnitInfoBean
import com.syvedex.f_station.bean.UnitItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class CompanyAction : IAction {
    data class CompanyListAction(val list: List<UnitItemBean>) : CompanyAction()

    data class CompanyInfoAction(val bean: UnitInfoBean?) : CompanyAction()
}
