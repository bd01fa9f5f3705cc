/*
 * Declares a view model bound to TrainModel with no methods of its own.
 */
package com.syvedex.f_station.viewmodel.train

import com.syvedex.f_station.common.FSViewModel
import unnamed.TrainModel

class TrainHomeViewModel:FSViewModel<TrainModel, Any>() {
}
