/*
 * Holds current, original and VIP prices as Long values, with package, topic, name and date
 * strings.
 */
package com.syvedex.f_station.bean

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassPayPriceBean(
    var curPrice:Long = 0,
    var vipPackageId:String = "",
    var endDate:String = "",
    var topicName:String = "",
    var topicDesc:String = "",
    var name:String = "",
    var orgPrice:Long = 0,
    var startDate:String = "",
    var subTopicId:String = "",
    var vipPrice:Long = 0
) :
    Serializable, Parcelable
