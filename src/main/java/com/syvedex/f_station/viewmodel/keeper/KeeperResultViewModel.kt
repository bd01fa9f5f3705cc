/*
 * Adds no behavior to FSViewModel and uses Any for both type parameters.
 */
package com.syvedex.f_station.viewmodel.keeper

import com.syvedex.f_station.common.FSViewModel

class KeeperResultViewModel : FSViewModel<Any, Any>()
