/*
 * Sealed IAction results carrying a list of CitySelectBean, a save success flag, or a delete-all
 * count.
 */
package unnamed

import com.syvedex.f_station.bean.CitySelectBean
import com.syvedex.fs_lib.common.delegate.IAction

sealed class CityAction : IAction {
    data class FrequentlyCityAction(val list : List<CitySelectBean>) : CityAction()
    data class SaveAction(val isSuccess : Boolean) : CityAction()
    data class DeleteAllAction(val number : Int) : CityAction()
}
