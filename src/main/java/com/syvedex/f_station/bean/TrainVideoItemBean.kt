/*
 * Models one training video read from JSON by Gson and passed between screens as Parcelable or
 * Serializable.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The JSON may give name under either "name" or "topicName".
 */
@Parcelize
data class TrainVideoItemBean(
    var id: String = "",
    var title: String = "",
    @SerializedName("name", alternate = ["topicName"])
    var name: String = "",

    var subTopicName: String = "",
    var notes: String = "",
    var coverUrl: String = "",
    var free: String = "",
    var duration: String? = "",
    var totalDuration: String? = "",
    var lastDuration: String? = "",
    //是否可播放标识(1=表示可播放)
    var playSign: String = "",
    var expireFlag: String? = "",
    var isChecked: Boolean = false
) : Serializable, Parcelable {

    /**
     * Only exactly "1" unlocks. Because this value is computed, it isn't parcelled.
     */
    val isUnLock: Boolean
        get() = playSign == "1"
}
