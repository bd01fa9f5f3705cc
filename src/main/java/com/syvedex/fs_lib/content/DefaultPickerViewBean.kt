/*
 * Generic id and title option for the picker wheel, which shows the title text for each entry.
 */
package com.syvedex.fs_lib.content

import com.contrarywind.interfaces.IPickerViewData

/**
 * describe : 通用pickerview属性
 */
data class DefaultPickerViewBean(
    var id: String = "",
    var title: String = "",
    var isSelected: Boolean = false
) : IPickerViewData {
    override fun getPickerViewText(): String = title
}
