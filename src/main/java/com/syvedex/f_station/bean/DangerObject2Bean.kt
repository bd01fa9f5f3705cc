/*
 * Holds one parent entry of a two-level picker list, with optional child entries, and can be
 * passed as Serializable or Parcelable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class DangerObject2Bean(
    var id: String = "",
    var pid: String = "",
    var value: String = "",
    var code: String = "",
    var children: List<DangerObject2ChildBean>? = null
) : Serializable, Parcelable, IPickerViewData {

    /**
     * Picker rows show value only; id, pid and code are not displayed.
     */
    override fun getPickerViewText(): String {
        return value
    }

}
