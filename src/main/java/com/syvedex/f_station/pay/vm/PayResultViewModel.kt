/*
 * Declares a view model typed on Any for both model and action, with no members of its own.
 */
package com.syvedex.f_station.pay.vm

import com.syvedex.f_station.common.FSViewModel

class PayResultViewModel : FSViewModel<Any, Any>()
