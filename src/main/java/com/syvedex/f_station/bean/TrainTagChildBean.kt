/*
 * Holds one training tag child item that can be parcelled or serialized, and serves as a
 * radio-check item whose checked state is stored in isChecked.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.syvedex.fs_lib.common.IRVRadioCheck
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * @Description   培训标签子项
 */
@Parcelize
data class TrainTagChildBean(

    var id: String = "",
    var topicId: String = "",
    var topicName: String = "",
    var name: String = "",
    var title: String = "",
    var cover: String = "",
    var top: String = "",
    var videoCount: String = "",
    var topSort: String = "",
    var firstVideoId: String? = "",
    var playCount: String? = "",
    var isChecked: Boolean = false) : Serializable, Parcelable, IRVRadioCheck {

    override fun isTrue(): Boolean = isChecked

    /**
     * isChecked is a constructor property, so changing it also changes equals and hashCode; a
     * checked item no longer equals its unchecked twin.
     */
    override fun setTrue(isChecked: Boolean) {
        this.isChecked = isChecked
    }
}
