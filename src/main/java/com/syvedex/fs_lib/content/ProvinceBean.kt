/*
 * Province entry for pickers: its name is the displayed text, and city holds nested CityBean
 * entries, possibly null.
 */
package com.syvedex.fs_lib.content

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProvinceBean(
    var name: String = "",
    var city: List<CityBean>? = null
) : Serializable, Parcelable, IPickerViewData {
    override fun getPickerViewText(): String = name
}
