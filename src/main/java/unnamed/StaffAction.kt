/*
 * Sealed IAction type with two data-class variants, carrying a nullable StaffInfoBean or a
 * nullable StaffItemBean list.
 */
package unnamed

import com.syvedex.f_station.bean.StaffInfoBean
import com.syvedex.f_station.bean.StaffItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class StaffAction : IAction {
    data class InfoAction(val bean: StaffInfoBean?) : StaffAction()

    data class ListAction(val list: List<StaffItemBean>?) : StaffAction()
}
