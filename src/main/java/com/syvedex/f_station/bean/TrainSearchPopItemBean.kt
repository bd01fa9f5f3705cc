/*
 * Holds one pop-up list item with a topic id, name and duration. It can be passed as Parcelable or
 * Serializable, and its selection flag is exposed through IRVRadioCheck.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.syvedex.fs_lib.common.IRVRadioCheck
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class TrainSearchPopItemBean(
        var topicId: String = "",
        var topicName: String = "",
        var duration: String = "",            //时长
        var isSelected: Boolean = false          //选中状态
) : Serializable, Parcelable, IRVRadioCheck {

        override fun isTrue(): Boolean {
                return isSelected
        }

        /**
         * setTrue writes the same isSelected field that isTrue reads, so a radio-check helper
         * toggles this property directly.
         */
        override fun setTrue(isTrue: Boolean) {
                isSelected = isTrue
        }

}
