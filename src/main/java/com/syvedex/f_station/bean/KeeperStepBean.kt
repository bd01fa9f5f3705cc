/*
 * Groups one task's report, handling and completion records, each null until set, and can travel
 * as a Parcelable or Serializable value.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * completeInfo uses the same type as handleBean.
 */
@Parcelize
data class KeeperStepBean(
    var reportBean: KeeperTaskReportBean? = null,
    var handleBean: KeeperTaskHandleBean? = null,
    var completeInfo: KeeperTaskHandleBean? = null
) : Serializable, Parcelable
