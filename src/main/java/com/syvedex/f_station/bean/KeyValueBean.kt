/*
 * Holds a code and name pair with a selection flag. Pickers show name as the entry text, and
 * radio-check lists read and write the flag through isTrue and setTrue.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import com.syvedex.fs_lib.common.IRVRadioCheck
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class KeyValueBean(var code:String="",
                        var name:String="",
                        var isSelected:Boolean=false) : Serializable, Parcelable ,IPickerViewData,IRVRadioCheck {

    override fun getPickerViewText(): String {
        return name
    }

    override fun isTrue(): Boolean {
        return isSelected
    }

    /**
     * This writes the same flag that isTrue returns.
     */
    override fun setTrue(isSelected: Boolean) {
        this.isSelected = isSelected
    }
}
