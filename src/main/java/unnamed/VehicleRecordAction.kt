/*
 * An IAction variant carrying a possibly null list of vehicle record item beans.
 */
package unnamed

import com.syvedex.f_station.bean.VehicleRecordItemBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class VehicleRecordAction : IAction {

    data class CHAListAction(val list: List<VehicleRecordItemBean>?) : VehicleRecordAction()
}
