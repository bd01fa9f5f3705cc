/*
 * Binds FSViewModel with Any for both type arguments, adding no members.
 */
package com.syvedex.f_station.viewmodel.main

import com.syvedex.f_station.common.FSViewModel

class FSViewModel2 : FSViewModel<Any, Any>()
