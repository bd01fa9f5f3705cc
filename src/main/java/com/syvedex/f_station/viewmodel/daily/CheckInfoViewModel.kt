/*
 * Declares no members and uses FSViewModel with both type arguments set to Any.
 */
package com.syvedex.f_station.viewmodel.daily

import com.syvedex.f_station.common.FSViewModel

class CheckInfoViewModel: FSViewModel<Any, Any>(){

}
