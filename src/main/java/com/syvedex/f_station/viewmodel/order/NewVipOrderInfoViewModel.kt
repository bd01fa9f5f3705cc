/*
 * A bare view model whose model and action types are both Any.
 */
package com.syvedex.f_station.viewmodel.order

import com.syvedex.f_station.common.FSViewModel

class NewVipOrderInfoViewModel : FSViewModel<Any, Any>()
