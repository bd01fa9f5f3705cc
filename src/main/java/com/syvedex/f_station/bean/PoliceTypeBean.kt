/*
 * Models a selectable alarm category whose name is the text the picker shows through
 * IPickerViewData; it can also be passed as Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoliceTypeBean(
    var id: String = "",
    var name: String = "",
    var createBy: String = "",
    var createByName: String = "",
    var createTime: String = "",
    var modifyBy: String = "",
    var modifyTime: String = ""
) : Serializable, Parcelable, IPickerViewData{
    override fun getPickerViewText(): String {
        return name
    }

}
