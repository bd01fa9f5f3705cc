/*
 * Holds one selectable item whose isSelectend flag backs the radio-check interface and whose name
 * labels picker rows.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import com.syvedex.fs_lib.common.IRVRadioCheck
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.io.Serializable

/**
 * other is parcelled as a raw value, so it must hold a type Parcel can write, or parcelling fails
 * at runtime.
 */
@Parcelize
data class DefaultItemBean(
    var id: String = "",
    var name: String = "",
    var picRes: Int = 0,
    var count: Int = 0,
    var isSelectend: Boolean = false,
    var other: @RawValue Any? = null
) : Serializable, Parcelable, IRVRadioCheck, IPickerViewData {

    override fun isTrue(): Boolean {
        return isSelectend
    }

    override fun setTrue(isSelected: Boolean) {
        isSelectend = isSelected
    }

    override fun getPickerViewText(): String {
        return name
    }

}
