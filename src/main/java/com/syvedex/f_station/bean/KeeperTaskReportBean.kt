package com.syvedex.f_station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Description : 管家出勤
 */
@Parcelize
data class KeeperTaskReportBean(var reportAt: String = "",//上报时间
                                var username: String = "",//管家用户名
) : Serializable, Parcelable
