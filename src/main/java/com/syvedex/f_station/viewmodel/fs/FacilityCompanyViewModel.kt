/*
 * Declares an FSViewModel with Any type parameters and no members.
 */
package com.syvedex.f_station.viewmodel.fs

import com.syvedex.f_station.common.FSViewModel

class FacilityCompanyViewModel:FSViewModel<Any, Any>() {
}
