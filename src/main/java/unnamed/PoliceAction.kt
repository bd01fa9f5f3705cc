/*
 * Actions for police data: a type list, an item list that replaces the current one (nullable) or
 * is appended to it, and nullable detail info.
 */
package unnamed

import com.syvedex.f_station.bean.PoliceInfoBean
import com.syvedex.f_station.bean.PoliceItemBean
import com.syvedex.f_station.bean.PoliceTypeBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class PoliceAction : IAction {
    data class TypeListAction(
        val list: List<PoliceTypeBean>,
    ) : PoliceAction()

    data class SetListAction(
        val list: List<PoliceItemBean>?,
    ) : PoliceAction()

    data class AddListAction(
        val list: List<PoliceItemBean>,
    ) : PoliceAction()

    data class InfoAction(
        val info: PoliceInfoBean?,
    ) : PoliceAction()
}
