/*
 * Holds one training item and its selection flag, so it can be built with no arguments and passed
 * as a Parcelable or Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.syvedex.fs_lib.common.IRVRadioCheck
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainCollectItemBean(
    var id: String = "",
    var title: String = "",
    var coverUrl: String = "",
    var duration: String = "",
    var topicName: String = "",
    var subTopicName: String = "",
    var isSelected: Boolean = false
) : Serializable, Parcelable, IRVRadioCheck {
    /**
     * Both interface methods read or write isSelected, so selection set through IRVRadioCheck is
     * the same state that is parcelled.
     */
    override fun isTrue(): Boolean {
        return isSelected
    }

    /**
     * Changes only this item's flag.
     */
    override fun setTrue(isTrue: Boolean) {
        isSelected = isTrue
    }
}
