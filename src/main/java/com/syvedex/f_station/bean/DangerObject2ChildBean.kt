/*
 * Holds one child entry of a two-level picker list, with no children of its own, and can be passed
 * as Serializable or Parcelable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class DangerObject2ChildBean(
    var id: String = "",
    var pid: String = "",
    var value: String = "",
    var code: String = "",
) : Serializable, Parcelable, IPickerViewData {

    override fun getPickerViewText(): String {
        return value
    }

}
