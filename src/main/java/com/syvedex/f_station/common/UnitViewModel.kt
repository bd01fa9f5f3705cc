/*
 * A view model whose two type parameters are both Any.
 */
package com.syvedex.f_station.common

class UnitViewModel : FSViewModel<Any, Any>()
