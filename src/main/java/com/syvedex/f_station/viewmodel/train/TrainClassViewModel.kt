/*
 * A view model typed on Any for both model and action, with no members of its own.
 */
package com.syvedex.f_station.viewmodel.train

import com.syvedex.f_station.common.FSViewModel

class TrainClassViewModel : FSViewModel<Any, Any>() {

}
