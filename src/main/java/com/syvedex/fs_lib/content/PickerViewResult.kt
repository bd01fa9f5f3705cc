/*
 * Pairs a picker's selected index with its optional selected item.
 */
package com.syvedex.fs_lib.content

import com.contrarywind.interfaces.IPickerViewData

class PickerViewResult<T : IPickerViewData>(var index: Int = 0, var item: T? = null)
