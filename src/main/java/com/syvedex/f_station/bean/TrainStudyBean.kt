/*
 * Holds study totals as strings that default to "0", plus an optional list of per-topic duration
 * items that are parcelled along with it.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class TrainStudyBean(
        var totalDuration: String = "0",            //累计听课时长
        var count: String = "0",                    //已学习课程
        var playDetailList: List<TrainSearchPopItemBean>? = null  //听课时长
) : Serializable, Parcelable
