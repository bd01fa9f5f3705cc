package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * @Description   课程明细
 */
@Parcelize
data class TrainVideoInfoBean(
    var id: String = "",
    var title: String = "",
    var topicName: String = "",
    var subTopicName: String = "",
    var m3u8: String = "",
    var coverUrl: String = "",
    var duration: String = "",
    var lastDuration: String = "",
    var surplusCount: String = "0",
    var free: String = "",
    var playStatus: String = "",
    var playList: List<TrainVideoItemBean>? = null
) : Serializable, Parcelable
