/*
 * Subclasses FSViewModel with both type parameters set to Any, adding no members.
 */
package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.common.FSViewModel

class OnDutyInfoViewModel : FSViewModel<Any, Any>()
